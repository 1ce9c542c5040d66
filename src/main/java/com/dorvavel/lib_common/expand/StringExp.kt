package com.dorvavel.lib_common.expand

/**
 * Text helpers: the "、" joined weekday list and the masked forms of bank cards, names, phones
 * and ID numbers shown on the account pages.
 */
object StringExp {

    /** Appends value to current with "、" between, e.g. ("二", "一") gives "一、二". */
    fun append(value: String, current: String): String =
        if (current.isEmpty()) value else "$current、$value"

    /** Masks all but the last four characters, e.g. "6222020012345678" gives "************5678". */
    fun hideBank(account: String): String? = mask(account, 0, 4)

    @JvmName("hideBankExt")
    fun String.hideBank(): String = mask(this, 0, 4)

    /** Keeps the first character, e.g. "张三丰" gives "张**". */
    fun hideName(name: String?): String = mask(name.orEmpty(), 1, 0)

    /** Keeps the first three and last four digits, e.g. "13812345678" gives "138****5678". */
    fun hidePhone(phone: String?): String = mask(phone.orEmpty(), 3, 4)

    /** Keeps the first four and last four characters of the ID number. */
    fun hideIdCard(id: String?): String = mask(id.orEmpty(), 4, 4)

    private fun mask(s: String, head: Int, tail: Int): String =
        if (s.length <= head + tail) s
        else s.take(head) + "*".repeat(s.length - head - tail) + s.takeLast(tail)
}
