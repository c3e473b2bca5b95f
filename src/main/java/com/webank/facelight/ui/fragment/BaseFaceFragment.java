/*
 * Base fragment that inflates a shared layout holding a title bar and a content container, then
 * lets subclasses fill it through hooks that onCreateView calls in a fixed order: initViews,
 * setFragmentView, showResult. The view helpers search only inside container, so they work only
 * after onCreateView has assigned it.
 */
package com.webank.facelight.ui.fragment;

import face.res.LayoutIds;
import app.bririlin.resid.WbcfIds;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.webank.facelight.ui.component.TitleBar;

/**
 * fragment 的基类，提供一些公用的方法.
 */
public abstract class BaseFaceFragment extends Fragment implements View.OnClickListener {

    public TitleBar titleBar;

    public LinearLayout container;

    public LayoutInflater inflater;

    public <T> T findView(int id) {
        // The cast is unchecked: asking for the wrong type fails with ClassCastException where the
        // result is used, not here.
        return (T) container.findViewById(id);
    }

    public View inflateContent(int layoutId) {
        View view = inflater.inflate(layoutId, null);
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        container.addView(view);
        // Returns the container rather than the newly inflated view, which has already been added
        // to it with full width and height.
        return container;
    }

    /**
     * 查找控件并设置点击监听
     */
    public <T extends View> T findClickableView(int resId) {
        T v = (T) container.findViewById(resId);
        // Throws NullPointerException if the id is not found inside container.
        v.setOnClickListener(this);
        return v;
    }

    /**
     * 在 onCreateView 的最后调用
     */
    public void initViews() {
        titleBar = findView(WbcfIds.wbcf_title_bar);
    }

    /**
     * 在 onCreateView 的最后调用：放入页面内容
     */
    public void setFragmentView() {
    }

    /**
     * 在 setFragmentView 之后调用：结果页放入结果内容
     */
    public void showResult() {
    }

    public void hideTitleBar() {
        // Needs initViews to have run, or titleBar is still null.
        titleBar.setVisibility(View.GONE);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        View root = inflater.inflate(LayoutIds.wbcf_base_fragment_layout, container, false);
        // Must be assigned before initViews, because findView searches this container.
        this.container = (LinearLayout) root.findViewById(WbcfIds.wbcf_contain);
        initViews();
        setFragmentView();
        showResult();
        return root;
    }

    @Override
    public void onClick(View view) {
    }
}
