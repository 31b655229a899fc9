/*
 * Runs a four-box PIN screen that either sets up teenage mode in two passes or turns it off after
 * checking the PIN, choosing the mode from the intent boolean "isExitTeenageMode". In setup mode
 * the first complete entry is written to the MMKV key "teenage_password_number", the boxes are
 * cleared, and the second entry is compared with that stored value. A match in either mode writes
 * the "teenage_mode_switch" flag, starts SplashActivity and finishes; setup also posts
 * teenageModeOpenEvent. One shared TextWatcher moves focus forward as each box gets a character,
 * and key listeners on boxes two to four move focus back on delete.
 */
package com.zenvora.nmhj.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.e_2
import com.zenvora.nmhj.app.base.BaseActivity1
import com.zenvora.nmhj.app.eventViewModel
import com.zenvora.nmhj.app.util.MmkvUtil
import com.zenvora.nmhj.databinding.ActivityTeenageModeSetPasswordBinding
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

class TeenageModeSetPassWordActivity : BaseActivity1<BaseViewModel, ActivityTeenageModeSetPasswordBinding>() {
    /**
     * The true default never takes effect, because initView overwrites it from the intent extra,
     * which falls back to false, so an intent without the extra opens setup mode.
     */
    private var isExitMode = true  // true = 退出青少年模式, false = 设置密码

    /**
     * Only read in setup mode: false while the first entry is typed, true once it has been saved
     * and the screen asks for confirmation; the back button and btnNext both branch on it.
     */
    private var isConfirming = false  // 是否正在确认密码

    override fun initView(savedInstanceState: Bundle?) {
        e_2.e(this,true)
        e_2.g(this)

        // 获取传递的mode参数
        isExitMode = intent.getBooleanExtra("isExitTeenageMode", false)
        // Otherwise the complaint entry keeps whatever visibility the layout gives it.
        if(isExitMode) {
            // 退出青少年模式，显示投诉入口
            mViewBind.tvComplaint.visibility = View.VISIBLE
        }

        // 返回按钮事件
        setOnclickNoRepeat(mViewBind.ivBack) {
            // In exit mode or on the first setup pass, back leaves the screen; only the
            // confirmation pass steps back within the screen.
            if (isExitMode) {
                // 直接关闭页面
                finish()
            } else {
                // 设置密码模式
                if (!isConfirming) {
                    // 第一次输入，直接返回
                    finish()
                } else {
                    // 确认密码模式，返回到输入密码状态
                    mViewBind.tvTitle.text = "输入密码"
                    mViewBind.tvSubtitle.text = "请输入您的密码，用以开启青少年模式"
                    mViewBind.btnNext.text = "下一步"
                    // 清空之前输入的密码
                    MmkvUtil.putString("teenage_password_number","")
                    clearPasswordInputs()
                    // Resetting to false sends the next btnNext press down the first-entry branch,
                    // which saves a fresh value.
                    isConfirming = false
                }
            }
        }

        // 跳转投诉界面
        setOnclickNoRepeat(mViewBind.tvComplaint) {
            startActivity(
                Intent(
                    this@TeenageModeSetPassWordActivity,
                    ComplaintActivity::class.java
                )
            )
        }

        // 下一步按钮（根据模式处理不同逻辑）
        setOnclickNoRepeat(mViewBind.btnNext) {
            // 检查密码输入完整性
            val isPasswordComplete = mViewBind.etPasswordOne.text.toString().length > 0 &&
                    mViewBind.etPasswordTwo.text.toString().length > 0 &&
                    mViewBind.etPasswordThree.text.toString().length > 0 &&
                    mViewBind.etPasswordFour.text.toString().length > 0

            // Completeness only requires each box to be non-empty; boxes "1","2","3","" fail and
            // show the four-digit toast.
            if (isPasswordComplete) {
                if (isExitMode) {
                    // 退出青少年模式：验证当前密码
                    val storedPassword = MmkvUtil.getString("teenage_password_number","")
                    // The PIN is the four boxes joined in order, so "1","2","3","4" gives "1234",
                    // the same format the setup branch stores.
                    val enteredPassword =
                        "${mViewBind.etPasswordOne.text}${mViewBind.etPasswordTwo.text}${mViewBind.etPasswordThree.text}${mViewBind.etPasswordFour.text}"
                    // Exact string match; with the "" default, a PIN that was never stored cannot
                    // match, since every box here is non-empty.
                    if (storedPassword.equals(enteredPassword)) {
                        ToastUtils.v("青少年模式已关闭")
                        // 设置标记表示青少年模式已关闭
                        MmkvUtil.putBoolean("teenage_mode_switch",false)
                        // 跳转回SplashActivity
                        val intent = Intent(this, SplashActivity::class.java)
                        startActivity(intent)
                        // 关闭当前页面
                        finish()
                    } else {
                        ToastUtils.v("密码输入错误")
                    }
                } else {
                    // 设置密码模式
                    if (!isConfirming) {
                        // 第一次输入密码 -> 跳转到确认密码
                        mViewBind.tvTitle.text = "确认密码"
                        mViewBind.tvSubtitle.text = "确认密码后即可开启青少年模式"
                        mViewBind.btnNext.text = "确认"
                        // From here on, both back and btnNext take their confirmation branches.
                        isConfirming = true
                        // 保存第一次输入的密码
                        MmkvUtil.putString("teenage_password_number","${mViewBind.etPasswordOne.text}${mViewBind.etPasswordTwo.text}${mViewBind.etPasswordThree.text}${mViewBind.etPasswordFour.text}")
                        // 清空输入框
                        clearPasswordInputs()
                        // 显示键盘
                        showKeyboard()
                    } else {
                        // 确认密码
                        val storedPassword = MmkvUtil.getString("teenage_password_number","")
                        // The second entry is joined the same way and must equal the first entry
                        // stored in MMKV exactly.
                        val confirmPassword =
                            "${mViewBind.etPasswordOne.text}${mViewBind.etPasswordTwo.text}${mViewBind.etPasswordThree.text}${mViewBind.etPasswordFour.text}"
                        // On a mismatch the stored first entry and isConfirming stay as they are,
                        // so the user retries confirmation against the same first entry.
                        if ( storedPassword.equals(confirmPassword)) {
                            // 密码一致，设置成功
                            ToastUtils.v("青少年模式已开启")
                            // 设置标记表示青少年模式已开启
                            MmkvUtil.putBoolean("teenage_mode_switch",true)
                            // 跳转回SplashActivity
                            val intent = Intent(this, SplashActivity::class.java)
                            // TeenageModeSettingActivity observes this event and finishes, so that
                            // screen closes along with this one.
                            startActivity(intent)
                            // 广播青少年模式已开启
                            eventViewModel.teenageModeOpenEvent().value=true
                            // 关闭当前页面
                            finish()

                        }
                        // 密码不一致，显示提示
                        else {
                            ToastUtils.v("输入密码不一致")
                        }
                    }
                }
            } else {
                // 密码未输入完整，显示提示
                ToastUtils.v("密码必须输入四位")
            }
        }

        // 处理EditText输入监听，实现自动跳转到下一个输入框
        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // 不需要处理
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // 不需要处理
            }

            // Shared by all four boxes, so focus decides where to go next; a box reaching one
            // character moves focus one box on, while the fourth box has no branch and keeps
            // focus, and clearing a box (length 0) moves nothing.
            override fun afterTextChanged(s: Editable?) {
                // 当输入一个字符时，自动跳转到下一个输入框
                if (s?.length == 1) {
                    when {
                        mViewBind.etPasswordOne.isFocused -> mViewBind.etPasswordTwo.requestFocus()
                        mViewBind.etPasswordTwo.isFocused -> mViewBind.etPasswordThree.requestFocus()
                        mViewBind.etPasswordThree.isFocused -> mViewBind.etPasswordFour.requestFocus()
                    }
                }
            }
        }

        // 为每个EditText添加监听器
        mViewBind.etPasswordOne.addTextChangedListener(textWatcher)
        mViewBind.etPasswordTwo.addTextChangedListener(textWatcher)
        mViewBind.etPasswordThree.addTextChangedListener(textWatcher)
        mViewBind.etPasswordFour.addTextChangedListener(textWatcher)

        // 添加删除键监听器，处理回退删除功能
        setDeleteKeyListener(mViewBind.etPasswordTwo, mViewBind.etPasswordOne)
        // Box one gets no listener because it has no earlier box, so delete there keeps its
        // default behaviour.
        setDeleteKeyListener(mViewBind.etPasswordThree, mViewBind.etPasswordTwo)
        setDeleteKeyListener(mViewBind.etPasswordFour, mViewBind.etPasswordThree)
    }

    /**
     * 清空密码输入框
     */
    private fun clearPasswordInputs() {
        // Each setText("") reaches the TextWatcher with length 0, so clearing causes no focus
        // jumps before focus returns to box one.
        mViewBind.etPasswordOne.setText("")
        mViewBind.etPasswordTwo.setText("")
        mViewBind.etPasswordThree.setText("")
        mViewBind.etPasswordFour.setText("")
        // 设置焦点到第一个输入框
        mViewBind.etPasswordOne.requestFocus()
    }

    /**
     * 显示键盘
     */
    private fun showKeyboard() {
        // showSoftInput only shows the keyboard for the first field and never hides it.
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // 显示键盘
        imm.showSoftInput(mViewBind.etPasswordOne, 0)
    }

    /**
     * 设置删除键监听器，处理回退删除功能
     */
    fun setDeleteKeyListener(
        currentEditText: EditText,  // 当前输入框
        previousEditText: EditText  // 上一个输入框
    ) {
        // Delete clears this box even if it is already empty, then moves focus back with the
        // cursor at the end; from box four holding "4", one press clears it and focuses box three,
        // and the next press clears box three and focuses box two.
        currentEditText.setOnKeyListener { view, keyCode, event ->
            var handled = false

            // 检测删除键（keyCode=KEYCODE_DEL）且是按下事件（避免重复触发）
            if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                // 1. 删除当前框内容（即使当前框本就空，也清空，符合“删除当前”的直觉）
                currentEditText.setText("")
                // 2. 切换焦点到上一个框
                previousEditText.requestFocus()
                // 3. 将光标移到上一个框的末尾（方便直接删除上一个的字符）
                previousEditText.setSelection(previousEditText.text.length)

                handled = true  // 标记为“已处理”，阻止系统默认回退逻辑
            }

            handled  // 返回处理结果
        }
    }
}
