/*
 * Small helpers: long toasts from a Context or Fragment, a centred toast with a custom layout,
 * typed Activity launches, Gson parsing into a reified type, and a null-safe non-empty check.
 */
package me.wsj.lib.extension

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.norvaza.xuanyingbrowser.databinding.CustomToastBinding

fun Context.toast(content: String) = showToast(this, content)
/**
 * requireContext throws if the fragment is not attached.
 */
fun Fragment.toast(content: String) = showToast(requireContext(), content)
fun Fragment.toastCenter(content: String) {
    val context = requireContext()
    Toast(context).apply {
        duration = Toast.LENGTH_LONG
        // layoutInflater resolves to the Fragment's, since Toast has none.
        val binding = CustomToastBinding.inflate(layoutInflater)
        binding.tvContent.text = content
        view = binding.root
        setGravity(Gravity.CENTER,0,0)
        show()
    }
}

private fun showToast(context: Context, content: String) {
    Toast.makeText(context, content, Toast.LENGTH_LONG).show()
}

inline fun <reified T : Activity> Activity.startActivity() {
    this.startActivity(Intent(this, T::class.java))
}

inline fun <reified T : Activity> Activity.startActivity(pair: Pair<String, Int>) {
    this.startActivity(Intent(this, T::class.java).apply {
        putExtra(pair.first, pair.second)
    })
}

/**
 * T::class.java drops generic arguments, so List<Foo> yields untyped elements.
 */
inline fun <reified T> String.fromJson(): T = Gson().fromJson(this, T::class.java)

fun CharSequence?.notEmpty(): Boolean {
    return this != null && length > 0
}
