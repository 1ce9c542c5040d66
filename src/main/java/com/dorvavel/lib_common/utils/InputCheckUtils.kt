package com.dorvavel.lib_common.utils

import android.content.Context
import android.widget.EditText

/**
 * Form checks: each returns true when the field is fine, or toasts what is wrong and returns
 * false.
 */
class InputCheckUtils(private val context: Context) {

    private fun fail(msg: String): Boolean {
        ToastUtil.showShortToastCenter(context, msg)
        return false
    }

    private fun EditText.value() = text.toString().trim()

    /** 11 digits starting with 1. */
    fun phoneCheck(edit: EditText): Boolean = when {
        edit.value().isEmpty() -> fail("请输入手机号")
        !edit.value().matches(Regex("^1\\d{10}$")) -> fail("请输入正确的手机号")
        else -> true
    }

    /** 4 to 6 digits. */
    fun verifyCheck(edit: EditText): Boolean = when {
        edit.value().isEmpty() -> fail("请输入验证码")
        !edit.value().matches(Regex("^\\d{4,6}$")) -> fail("请输入正确的验证码")
        else -> true
    }

    /** 6 to 16 letters or digits. */
    fun passwordCheck(edit: EditText): Boolean = when {
        edit.value().isEmpty() -> fail("请输入密码")
        !edit.value().matches(Regex("^[A-Za-z0-9]{6,16}$")) -> fail("请输入6-16位字母或数字的密码")
        else -> true
    }

    /** 18 characters (17 digits and a digit or X) or the old 15 digits. */
    fun idCardCheck(edit: EditText): Boolean = when {
        edit.value().isEmpty() -> fail("请输入身份证号")
        !edit.value().matches(Regex("^(\\d{17}[\\dXx]|\\d{15})$")) -> fail("请输入正确的身份证号")
        else -> true
    }

    /** Not empty; the message is the field's hint. */
    fun nullCheck(edit: EditText): Boolean =
        if (edit.value().isEmpty()) fail(edit.hint?.toString() ?: "请填写完整信息") else true

    /** Not empty (emptyMsg) and at most maxLen characters (wrongMsg). */
    fun lengthCheck(edit: EditText, wrongMsg: String, emptyMsg: String, maxLen: Int): Boolean = when {
        edit.value().isEmpty() -> fail(emptyMsg)
        edit.value().length > maxLen -> fail(wrongMsg)
        else -> true
    }

    /** A number from min to max. */
    fun numCheck(edit: EditText, max: Int, min: Int): Boolean {
        if (edit.value().isEmpty()) return fail(edit.hint?.toString() ?: "请输入数字")
        val num = edit.value().toDoubleOrNull()
        return if (num == null || num < min || num > max) fail("请输入${min}-${max}之间的数字") else true
    }
}
