/*
 * Shows a two-button dialog built from one shared layout. Subclasses supply the title and message,
 * and may override the button labels. Callers store click callbacks through the setters or through
 * setListener. onCreateView then fills the layout from those properties. It wires each button to
 * run its stored callback, if there is one, and then close the dialog. The callbacks live in plain
 * fields, so they must be set on the same instance that is shown.
 */
package com.norvaza.xuanyingbrowser.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.norvaza.xuanyingbrowser.R
import com.norvaza.xuanyingbrowser.listener.DialogAgreeListener

abstract class BaseDialogFragment : DialogFragment() {

    // 点击事件回调
    private var onPositiveClickListener: (() -> Unit)? = null
    private var onNegativeClickListener: (() -> Unit)? = null

    // 纯抽象属性：标题内容（子类必须重写）
    abstract val dialogTitle: String

    // 纯抽象属性：消息内容（子类必须重写）
    abstract val dialogMessage: String

    // 可选重写：按钮文字（默认给固定值）
    open val positiveButtonText: String = "确定"
    open val negativeButtonText: String = "取消"

    /** The positive button agrees, the negative one disagrees. */
    fun setListener(listener: DialogAgreeListener) {
        // Replaces both stored callbacks, overwriting anything set earlier through the individual
        // setters.
        setOnPositiveClickListener { listener.agree() }
        setOnNegativeClickListener { listener.disagree() }
    }

    // 设置正向按钮点击事件
    fun setOnPositiveClickListener(listener: (() -> Unit)?) {
        // Passing null clears the callback, and the button then only closes the dialog.
        onPositiveClickListener = listener
    }

    // 设置负向按钮点击事件
    fun setOnNegativeClickListener(listener: (() -> Unit)?) {
        onNegativeClickListener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // 加载对话框布局
        val view = inflater.inflate(R.layout.dialog_base, container, false)

        // 初始化控件
        val titleTv = view.findViewById<TextView>(R.id.dialog_title)
        val messageTv = view.findViewById<TextView>(R.id.dialog_message)
        val positiveBtn = view.findViewById<Button>(R.id.dialog_positive_button)
        val negativeBtn = view.findViewById<Button>(R.id.dialog_negative_button)

        // 设置内容（从抽象属性获取）
        titleTv.text = dialogTitle
        messageTv.text = dialogMessage
        positiveBtn.text = positiveButtonText // 从属性获取，可重写
        negativeBtn.text = negativeButtonText // 同上

        // 按钮点击逻辑
        positiveBtn.setOnClickListener {
            // The callback runs before dismiss, so it still sees the dialog attached when it runs.
            onPositiveClickListener?.invoke()
            dismiss() // 点击后自动关闭弹窗
        }
        negativeBtn.setOnClickListener {
            onNegativeClickListener?.invoke()
            dismiss()
        }

        // The layout is returned with its content and click handlers already applied, so later
        // changes to the properties are not reflected.
        return view
    }
}
