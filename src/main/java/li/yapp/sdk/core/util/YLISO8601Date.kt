/*
 * Parses ISO 8601-like strings into one of four shapes: a millisecond countdown from a bare
 * number, a span of whole hours from PnH, a term of two nested values split on '/', or an absolute
 * Date. Instances come only from the companion, since the constructor is private, and the flags
 * set there tell callers which fields hold meaning. inRange reads a term's from and to to test a
 * moment, placing a from written without 'T' on the target's day and measuring a relative to from
 * the start. getDateString and the companion helpers format the held date using the shared locale.
 */
package li.yapp.sdk.core.util

import com.newrelic.agent.android.NewRelic
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.regex.Matcher
import java.util.regex.Pattern

class YLISO8601Date private constructor() {
    var isRelative = false
        private set
    var isTerm = false
        private set
    private var dateOnly = false
    var isRemain = false
        private set
    var relativeSeconds = 0
        private set
    var date: Date? = null
        private set
    var from: YLISO8601Date? = null
        private set
    var to: YLISO8601Date? = null
        private set
    var remain: Long = 0
        private set

    /**
     * Calls ensure only when both arguments are non-null, and otherwise does nothing.
     */
    fun <T1, T2> ensureNotNull(arg1: T1?, arg2: T2?, ensure: (T1, T2) -> Unit) {
        if (arg1 != null && arg2 != null) {
            ensure(arg1, arg2)
        }
    }


    // 指定したタイムゾーンで日付文字列を返す
    fun getDateString(timeFormat: Int, formatString: String?, tz: TimeZone?): String? {
        var sdf: SimpleDateFormat? = null
        when(timeFormat) {
            TIMEFORMAT_DATE -> {
                sdf = SimpleDateFormat("yyyy-MM-dd HH:mm", locale)
            }
            TIMEFORMAT_INPUT_FORMAT -> {
                sdf = SimpleDateFormat(formatString, locale)
            }
            else -> {}
        }
        // Any timeFormat other than the two constants ends here with null.
        sdf?: return null

        // Without tz the formatter keeps the default time zone.
        if (tz != null) {
            sdf.timeZone = tz
        }
        val targetDate = this.date
        val format = sdf.format(targetDate)

        return format
    }

    /**
     * True only for a term whose from and to are both non-term values and whose from is not
     * relative. Both ends are inclusive, since only strictly earlier or later times fail.
     */
    fun inRange(target: Date): Boolean {
        val f = from ?: return false
        val t = to ?: return false
        if (!f.isTerm && !t.isTerm) {
            if (f.isRelative) return false
            // A from written without 'T' keeps its time of day but takes target's date, stepping
            // back a day if that passes target; e.g. from 10:00 with target 09:00 becomes 10:00
            // the previous day.
            if (f.dateOnly) {
                // fromの時刻をtargetの日付に合わせる
                val fd = f.date

                val today = Calendar.getInstance()
                val c = Calendar.getInstance()
                today.time = target
                c.time = fd
                c[Calendar.YEAR] = today[Calendar.YEAR]
                c[Calendar.MONTH] = today[Calendar.MONTH]
                c[Calendar.DAY_OF_MONTH] = today[Calendar.DAY_OF_MONTH]

                // targetより後の時刻になったら、1日巻き戻したもので上書きする
                if (c.after(today)) {
                    c.add(Calendar.DAY_OF_MONTH, -1)
                }
                // The adjusted value is stored back into from, so later calls start from it.
                f.date = c.time
            }
            if (f.date != null && f.date!!.after(target)) return false
            // A relative to ends relativeSeconds after from; e.g. from 10:00 with P2H ends at
            // 12:00, so a target of 12:30 is out of range.
            if (t.isRelative) {
                val calFrom = Calendar.getInstance()
                calFrom.time = f.date
                calFrom.add(Calendar.SECOND, t.relativeSeconds)
                if (calFrom.time.before(target)) return false
            } else {
                if (t.date != null && t.date!!.before(target)) return false
            }
            return true
        }
        return false
    }

    /**
     * Lists only the parts that are set; nested from and to are printed through their own
     * toString.
     */
    override fun toString(): String {
        val arr = ArrayList<String>()

        val f = from
        if (f != null) arr.add("from = $f")
        val t = to
        if (t != null) arr.add("to = $t")
        val d = date
        if (d != null) arr.add("date = $d")
        if (isRelative) arr.add("relativeSecond = $relativeSeconds")

        val joined = YLStringUtil.join(arr.toTypedArray(), ",")
        return "<YLISO8601Date $joined >"
    }

    companion object {
        val TAG = "YLISO8601Date"

        /**
         * Shared and mutable; every SimpleDateFormat in this class, parse included, is built with
         * it.
         */
        var locale = Locale.JAPAN
        const val TIMEFORMAT_DATE = 1
        const val TIMEFORMAT_INPUT_FORMAT = 2

        // 現在時刻のISO8601文字列を返す
        fun currentString(): String {
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssz", locale)
            return sdf.format(Date())
        }

        /**
         * Wraps dateInfo in a temporary instance to reuse getDateString with the slash pattern.
         */
        fun getDateStringSeparateSlash(dateInfo: Date, tz: TimeZone?): String? {
            val iso8601Date =  YLISO8601Date()
            iso8601Date.date = dateInfo
            val str = iso8601Date.getDateString(TIMEFORMAT_INPUT_FORMAT, "yyyy/MM/dd HH:mm", tz)
            return str
        }

        @JvmStatic
        fun parse(str: String): YLISO8601Date {
            var str = str
            // 時差に":"が入っている無効な仕様をコンバージョンする
            str = Pattern.compile("([+-]\\d{2}):(\\d{2})$").matcher(str).replaceFirst("$1$2")

            val res = YLISO8601Date()
            val reNumber: Pattern = Pattern.compile("^([0-9]+)$")
            val reRelative: Pattern = Pattern.compile("P([0-9]+)H")
            val m: Matcher = reNumber.matcher(str)
            val m2: Matcher = reRelative.matcher(str)
            // Checks run in order: all digits, then PnH, then term or date; e.g. "90" gives remain
            // 90000 ms and "P3H" gives relativeSeconds 10800.
            if (m.matches()) {
                res.remain = m.group(1).toLong() * 1000
                res.isRemain = true
            } else if (m2.matches()) {
                res.isRelative = true
                try {
                    // An hour count too long for Int is reported to NewRelic and treated as 0.
                    res.relativeSeconds = m2.group(1).toInt() * 3600
                } catch (e: NumberFormatException) {
                    res.relativeSeconds = 0
                    NewRelic.recordHandledException(e, mapOf(
                        "errorNo" to "202311-94",
                        "data" to m2
                    ))
                }
            } else {
                val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssz", locale)
                // Exactly one '/' makes a term, each half parsed recursively so it may itself be a
                // number or PnH; more than one '/' falls through to date parsing.
                val ar = str.split("/").toTypedArray()
                if (ar.size == 2) {
                    res.isTerm = true
                    res.from = parse(ar[0])
                    res.to = parse(ar[1])
                } else {
                    // A string without 'T' is flagged here for inRange.
                    if (str.split("T").toTypedArray().size == 1) {
                        res.dateOnly = true
                    }

                    try {
                        res.date = sdf.parse(str)
                    } catch (e: ParseException) {
                        // 形式がTのみの場合。当日のTXX:XX:XXとする
                        val now = Date()
                        // The fallback prefixes today's date and 'T', so "10:00:00+0900" is read
                        // as 10:00 today; if that also fails, date stays null and no flag records
                        // it.
                        val sdf2 = SimpleDateFormat("yyyy-MM-dd'T'", locale)
                        val nowstr = sdf2.format(now)

                        try {
                            val s = nowstr + str
                            res.date = sdf.parse(s)
                        } catch (e1: ParseException) {
                            // 解析できない場合はdateをnullのままにする
                        }

                    }
                }
            }

            return res
        }
    }
}
