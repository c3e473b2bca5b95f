/*
 * Hosts the signed-in main screen: a bottom navigation bar and a view pager whose menu and pages
 * depend on the user's role. initData builds the menu and four pages for that role, subscribes to
 * socket messages and then connects, listens on the MainEventSender channel for a forced re-login,
 * and starts a version-update check through the view model. A menu tap moves the pager to a fixed
 * index per role, so the page order added in initData and the indices in onNavigationItemSelected
 * must stay in step. The socket is disabled in onDestroy.
 */
package uni.UNI9A88F00.ui.main

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import androidx.activity.viewModels

import app.net.ui.setVisible
import app.net.ui.showToastDefault
import app.user.UserSession
import app.util.AppUtils
import app.util2.Role
import callback.BaseLoadCallback
import camera.livebus.EventHub
import com.google.android.material.bottomnavigation.BottomNavigationView

import org.json.JSONObject

import ui.main.prescription.IncompletePrescriptionPrompt
import ui.main.prescription.MainEventSender
import ui.main.prescription.VersionCheckHandler
import ui.main.prescription.VersionUpdateResponseHandler

import util.storage.PreferencesStore

import uni.UNI9A88F00.R
import uni.UNI9A88F00.base.activity.BaseActivity
import uni.UNI9A88F00.bean.EventData
import uni.UNI9A88F00.bean.UserInfo
import uni.UNI9A88F00.bean.VideoCallBean
import uni.UNI9A88F00.common.adapter.BehaviorFragmentPagerAdapter
import uni.UNI9A88F00.databinding.ActivityMainBinding
import uni.UNI9A88F00.socket.SocketDispatcher
import uni.UNI9A88F00.ui.historyOfPrescription.HistoryOfPrescriptionFragment
import uni.UNI9A88F00.ui.login.CAWebViewActivity
import uni.UNI9A88F00.ui.login.LoginActivity
import uni.UNI9A88F00.ui.main.vm.MainViewModel
import uni.UNI9A88F00.ui.me.MeFragment
import uni.UNI9A88F00.ui.message.doctor.DoctorMessageListFragment
import uni.UNI9A88F00.ui.alviBex.doctor.AlviBexDoctorFragment
import uni.UNI9A88F00.ui.alviBex.pharmacist.AlviBexPharmacistFragment
import uni.UNI9A88F00.ui.alviBex.store.AlviBexStoreFragment
import uni.UNI9A88F00.ui.video.VideoCallActivity
import uni.UNI9A88F00.ui.video.pharmacist.StoreVideoListFragment
import uni.UNI9A88F00.ui.video.store.PharmacistVideoListFragment

class MainActivity : BaseActivity(), BottomNavigationView.OnNavigationItemSelectedListener {
    override val layoutResId = R.layout.activity_main
    /**
     * Built on first use with the activity's fragment manager; initData fills it once with one
     * fragment per tab.
     */
    private val pagerAdapter by lazy {
        BehaviorFragmentPagerAdapter(supportFragmentManager)
    }

    // 初始化ViewModel
    val mainViewModel: MainViewModel by viewModels()

    private lateinit var binding: ActivityMainBinding

    // 获取当前角色
    private val roleType by lazy {
        UserSession.getRole()
    }

    override fun initData(savedInstanceState: Bundle?) {
        // baseRootView must be non-null by now; the !! throws otherwise.
        binding = ActivityMainBinding.bind(baseRootView!!)
        // A null tint list makes the bar draw each menu icon in its own colors instead of one
        // tint.
        binding.bottomNav.itemIconTintList = null
        binding.bottomNav.setOnNavigationItemSelectedListener(this)

        // 根据用户类型动态调整导航栏项
        when (roleType) {
            Role.DOCTOR -> {
                binding.bottomNav.inflateMenu(R.menu.doctor_main_menu_bottom_nav)
            }
            Role.STORE -> {
                binding.bottomNav.inflateMenu(R.menu.store_main_menu_bottom_nav)
            }
            Role.PHARMACIST -> {
                binding.bottomNav.inflateMenu(R.menu.pharmacist_main_menu_bottom_nav)
            }
            else -> {}
        }
        pagerAdapter.apply {
            // The add order fixes the page indices used in onNavigationItemSelected: 0 the role's
            // AlviBex fragment, 1 prescription history, 2 the message or video list, 3 MeFragment.
            when (roleType) {
                Role.DOCTOR -> {
                    addFragment(AlviBexDoctorFragment())
                    addFragment(HistoryOfPrescriptionFragment())
                    addFragment(DoctorMessageListFragment())
                    addFragment(MeFragment())
                }
                Role.STORE -> {
                    addFragment(AlviBexStoreFragment())
                    addFragment(HistoryOfPrescriptionFragment())
                    addFragment(PharmacistVideoListFragment())
                    addFragment(MeFragment())
                }
                Role.PHARMACIST -> {
                    addFragment(AlviBexPharmacistFragment())
                    addFragment(HistoryOfPrescriptionFragment())
                    addFragment(StoreVideoListFragment())
                    addFragment(MeFragment())
                }
                else -> {}
            }
            binding.viewPager.adapter = pagerAdapter
            // A limit equal to the page count keeps every created page alive, so switching tabs
            // does not rebuild fragments; with four pages the limit is 4.
            binding.viewPager.offscreenPageLimit = pagerAdapter.count
        }

        // 监听数据变化并更新UI
        SocketDispatcher.observeActivity(this, object : BaseLoadCallback() {
            override fun onPageLoaded(code: Int, data: String) {
                // For doctors a badgeNumber of 0 hides the dot, 7 shows "7" and 150 shows "99+".
                // Bad JSON or a missing or non-integer badgeNumber hides the dot and toasts the
                // error.
                if (code == 30 && data.isNotEmpty()) {
                    try {
                        // The role is read again from the session here, not from the cached
                        // roleType.
                        if (UserSession.getRole() == Role.DOCTOR) {
                            val number = JSONObject(data).getInt("badgeNumber")
                            binding.viewRedDot.setVisible(number > 0)
                            binding.viewRedDot.setRedDotNumber(if (number > 99) "99+" else number.toString())
                        } else {
                            binding.viewRedDot.setVisible(false)
                        }
                    } catch (e: Exception) {
                        binding.viewRedDot.setVisible(false)
                        showToastDefault(AppUtils.apiErrorMessage(e))
                    }
                }

                if (code == 5 && data.isNotEmpty()) {
                    // A null result from fromJson is ignored. A bean with code 200 opens the call
                    // screen with the bean as the "data" extra; any other code toasts its msg.
                    AppUtils.fromJson(data, VideoCallBean::class.java)?.let {
                        if (it.code == 200) {
                            with(this@MainActivity) {
                                startActivity(Intent(this, VideoCallActivity::class.java).apply {
                                    putExtra("data", it)
                                })
                            }
                        } else {
                            showToastDefault(it.msg)
                        }
                    }
                }

                // Both signUrl and message must be present; if either is missing no dialog appears
                // and the error is toasted. Confirming the dialog opens signUrl in
                // CAWebViewActivity.
                if (code == 27 && data.isNotEmpty()) {
                    try {
                        val jsonObject = JSONObject(data)
                        val signUrl = jsonObject.getString("signUrl")
                        val message = jsonObject.getString("message")
                        AppUtils.showMessageDialog(this@MainActivity, message, confirmPressedListener = {
                            startActivity(CAWebViewActivity.buildIntent(this@MainActivity, webUrl = signUrl))
                        })

                    } catch (e:Exception) {
                        showToastDefault(AppUtils.apiErrorMessage(e))
                    }
                }
            }

            // Errors from the socket side are only toasted; nothing here retries.
            override fun onFailure(e: Throwable) {
                // 当发生错误时可以在这里处理
                // 例如，显示一个错误消息给用户
                showToastDefault(AppUtils.apiErrorMessage(e))
            }
        })
        // Called after the observer above is attached.
        SocketDispatcher.connect()

        // 注册事件通道
        EventHub.getEvent(MainEventSender.TAG)
            .observe(this) {
                // Only EventData with code 505 is handled; other values on the channel are
                // ignored. The event's data, when present, is toasted before logging out.
                if (it is EventData && it.code == 505) {
                    //重新登录
                    it.data?.let { msg ->
                        showToastDefault(msg.toString())
                    }
                    // The stored entry is removed under the simple class name of UserInfo; an
                    // exception is only printed, so the logout still goes on.
                    if (PreferencesStore.getObject<UserInfo>() != null) {
                        try {
                            val editor = PreferencesStore.getSharedPreferences().edit()
                            editor.remove(UserInfo::class.java.simpleName)
                            PreferencesStore.EditorCompat.apply(editor)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    // Clears the in-memory copy too, so neither stored nor session user data
                    // remains when the login screen opens.
                    UserSession.userInfo = null//清空用户信息

                    val loginIntent = Intent(this, LoginActivity::class.java)
                    // CLEAR_TASK with NEW_TASK removes every activity in the task, so back from
                    // the login screen cannot return here; finish() also ends this activity
                    // directly.
                    loginIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(loginIntent)
                    finish()
                }
            }
        // Runs once per initData; VersionCheckHandler and VersionUpdateResponseHandler get this
        // activity to act on the result.
        AppUtils.observeApiResponse(
            owner = this,
            source = mainViewModel.fetchVersionUpdate(),
            function0Result = VersionCheckHandler(this),
            onResponse = VersionUpdateResponseHandler(this)
        )
    }

    /**
     * Maps each menu id to the fixed page index set up in initData. For store and pharmacist,
     * menu_video goes to page 2 and menu_history to page 1, following the fragment order rather
     * than the order of these branches. An unmatched id still returns true, so the bar shows it
     * selected without moving the pager.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (roleType) {
            Role.DOCTOR -> {
                when (item.itemId) {
                    R.id.menu_order -> {
                        binding.viewPager.currentItem = 0
                        return true
                    }
                    R.id.menu_history -> {
                        binding.viewPager.currentItem = 1
                        return true
                    }
                    R.id.menu_message -> {
                        binding.viewPager.currentItem = 2
                        return true
                    }
                    R.id.menu_me -> {
                        binding.viewPager.currentItem = 3
                        return true
                    }
                }
            }
            Role.STORE -> {
                when (item.itemId) {
                    R.id.menu_order -> {
                        binding.viewPager.currentItem = 0
                        return true
                    }
                    R.id.menu_video -> {
                        binding.viewPager.currentItem = 2
                        return true
                    }
                    R.id.menu_history -> {
                        binding.viewPager.currentItem = 1
                        return true
                    }
                    R.id.menu_me -> {
                        binding.viewPager.currentItem = 3
                        return true
                    }
                }
            }
            Role.PHARMACIST -> {
                when (item.itemId) {
                    R.id.menu_order -> {
                        binding.viewPager.currentItem = 0
                        return true
                    }
                    R.id.menu_video -> {
                        binding.viewPager.currentItem = 2
                        return true
                    }
                    R.id.menu_history -> {
                        binding.viewPager.currentItem = 1
                        return true
                    }
                    R.id.menu_me -> {
                        binding.viewPager.currentItem = 3
                        return true
                    }
                }
            }
            else -> {}
        }
        return true
    }

    /**
     * Does nothing for roles other than STORE. For a store it queries the last video order with
     * empty parameters and hands the response to IncompletePrescriptionPrompt.
     */
    fun requestStoreData() {
        //未完成的处方处理
        if (roleType == Role.STORE) {
            AppUtils.observeApiResponse(
                this,
                mainViewModel.fileApi.queryLastVideoOrder(hashMapOf()),
                function0Result = IncompletePrescriptionPrompt(this)
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Called after super.onDestroy so the socket stops once the activity that observed it is
        // gone.
        SocketDispatcher.disable()
    }

    companion object {
        const val FLAG_NONE = 0

        /**
         * Lets callers holding a MainActivity reference start the store check; it only forwards to
         * the instance method.
         */
        fun requestStoreData(activity: MainActivity) = activity.requestStoreData()
    }
}
