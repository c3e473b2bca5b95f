/*
 * Ends the registration flow by returning to the login screen from three entry points: the toolbar
 * back listener, the on-screen button and release of the Back key. Each path starts LoginActivity
 * with NEW_TASK and CLEAR_TASK, which empties the current task so earlier registration screens
 * cannot be returned to, and then finishes this activity.
 */
package uni.UNI9A88F00.ui.login.register

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import app.net.ui.clickView
import app.ui.listener.ClickListener
import uni.UNI9A88F00.R
import uni.UNI9A88F00.base.activity.BaseActivity
import uni.UNI9A88F00.ui.login.LoginActivity

class CompleteRegisterActivity : BaseActivity() {

    override fun initData(bundle: Bundle?) {
        title = "实名认证"

        backClickListener = object :ClickListener{
            override fun onClick(view: View) {
                startActivity(Intent(this@CompleteRegisterActivity,LoginActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                })
                finish()
            }
        }


        findViewById<View>(R.id.btn).clickView {

            startActivity(Intent(this@CompleteRegisterActivity,LoginActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            })
            finish()
        }

    }

    override fun getContentLayoutId(): Int {
        return R.layout.activity_complete_register
    }

    /**
     * Reacts on key release rather than press; keys other than Back go straight to the superclass,
     * and after Back has navigated, super's result is still returned.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        if(keyCode==KeyEvent.KEYCODE_BACK){
            startActivity(Intent(this@CompleteRegisterActivity,LoginActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            })
            finish()
        }

        return super.onKeyUp(keyCode, event)
    }

}
