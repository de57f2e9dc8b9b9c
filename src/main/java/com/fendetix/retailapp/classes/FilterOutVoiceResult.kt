/*
 * Turns speech-recognition text in English, Spanish or Portuguese into values: a minute token such
 * as "5minutes", a zero-based list position from a spoken ordinal, the keywords left after
 * removing filler words, and a date. The language comes from a code; most methods treat any code
 * other than "pt" or "es" as English, while getMinute returns an empty string for it. The public
 * methods do not depend on each other's results. They share helper word lists: number words paired
 * with digits, yesterday/today words, years 2000 to 2050, and month names taken from the device's
 * default locale rather than from the language code. The only state is the dialog reference, which
 * getListPositionFromTTS dismisses on a match, so it must be assigned before that call.
 */
package com.fendetix.retailapp.classes

import androidx.appcompat.app.AlertDialog
import com.fendetix.retailapp.dataModel.bigDataRefactoring.ClassicSimpleEntity
import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern
import timber.log.Timber

class FilterOutVoiceResult {
    /**
     * getListPositionFromTTS dismisses this whenever a spoken ordinal matches. It must be non-null
     * at that point or the !! throws a NullPointerException. Input that does not match leaves it
     * untouched.
     */
    var alertDialog: AlertDialog? = null

    // Specify the number of minutes
    fun getMinute(result: String, lang: String): String {

        // Stays empty when the text has no minute word, or when the number before that word is a
        // digit other than 1, 3 or 5.
        var returnResult = ""

        // Replace - + . ^ : , with a space
        var res = result.replace("[-+.^:,]".toRegex(), " ")

        // Replace English, Spanish, Portuguese strings with number
        val listOfDay = arrayOfDays(lang)
        // Number words become digits first, so the digit branch below handles most spoken counts.
        // Each word is used as a regex, and the arrays from arrayOfDays and numericDay are read
        // with one shared index.
        for (i in listOfDay.indices) {
            if (res.contains(listOfDay[i]))
                res = res.replace(listOfDay[i].toRegex(), numericDay()[i])
        }

        if (lang == "en") {

            var findString = "" // String to put after the number

            // The plural is tested first because "minute" is a prefix of "minutes"; testing the
            // singular first would leave a stray "s" after the split.
            findString = if (res.contains("minutes")) "minutes" // Must have the S at the end
            else if (res.contains("minute")) "minute" else ""

            // Example: "give me five minutes" is now "give me 5 minutes". The word before
            // "minutes" is "5", so the result is "5minutes". "10 minutes" gives an empty string
            // because only 1, 3 and 5 are accepted.
            if (findString != "") {

                val beforeString =
                    res.split(findString.toRegex()).get(0) // Get the string before "minute"

                // Take the last word before "minute"
                val minute =
                    beforeString.trim().substring(beforeString.trim().lastIndexOf(' ') + 1)

                // Get the number before the string
                returnResult = if (minute != "" && this.stringContainsNumber(minute)) {
                    // 1, 3, 5
                    if (minute.toInt() == 1) "${minute}minute"
                    else if (minute.toInt() == 3) "${minute}minutes"
                    else if (minute.toInt() == 5) "${minute}minutes"
                    else "" // Not filtered
                } else {
                    // This word fallback is only reached when the last word before the unit has no
                    // digit. A bare "minute" with nothing before it counts as one. An unmatched
                    // phrase such as "a minute" returns the unit word itself, "minute".
                    if (res.split(findString.toLowerCase().toRegex())
                            .get(0)
                            .contains("one") || (findString == "minute" && res.split(
                            findString.toRegex())
                            .get(0)
                            .isBlank())
                    ) {
                        "1minute"
                    } else if (res.split(findString.toRegex()).get(0).contains("three")) {
                        "3minutes"
                    } else if (res.split(findString.toRegex()).get(0).contains("five")) {
                        "5minutes"
                    } else findString
                }

                // Printed whenever a minute word was found, even when returnResult ends up empty.
                println("MINUTE " + minute + " " + returnResult)
            }

        } else if (lang == "pt" || lang == "es") {

            var findString = ""

            // Both languages look for the same two words, plural before singular, for the same
            // reason as in English.
            findString = if (lang == "pt") {
                if (res.contains("minutos")) "minutos" else if (res.contains("minuto")) "minuto" else ""
            } else {
                if (res.contains("minutos")) "minutos" else if (res.contains("minuto")) "minuto" else ""
            }

            if (findString != "") {

                val beforeString =
                    res.split(findString.toRegex()).get(0) // Get the string before "minute"

                // Take the last word before "minute"
                val minute =
                    beforeString.trim().substring(beforeString.trim().lastIndexOf(' ') + 1)

                // Get the number before the string
                returnResult = if (minute != "" && this.stringContainsNumber(minute)) {
                    // 1, 3, 5
                    if (minute.toInt() == 1) "${minute}minute"
                    else if (minute.toInt() == 3) "${minute}minutes"
                    else if (minute.toInt() == 5) "${minute}minutes"
                    else "" // Not filtered
                } else {
                    // Word number
                    if (lang == "pt") {
                        // "um minuto" reaches this branch because only "uma" was turned into a
                        // digit earlier. The "um" test also matches inside "uma", so either form
                        // of one gives "1minute".
                        if (res.split(findString.toLowerCase().toRegex()).get(0)
                                .contains("uma") ||
                            res.split(findString.toLowerCase().toRegex()).get(0)
                                .contains("um")
                        )
                            "1minute" else if (res.split(findString.toRegex())
                                .get(0)
                                .contains("três")
                        ) "3minutes" else if (res.split(findString.toRegex()).get(0)
                                .contains("cinco")
                        ) "5minutes" else findString
                    } else {
                        // These are substring tests on all the text before the unit, not
                        // whole-word matches.
                        if (res.split(findString.toLowerCase().toRegex()).get(0)
                                .contains("una") ||
                            res.split(findString.toLowerCase().toRegex()).get(0)
                                .contains("uno") ||
                            res.split(findString.toLowerCase().toRegex()).get(0)
                                .contains("un")
                        )
                            "1minute" else if (res.split(findString.toRegex())
                                .get(0)
                                .contains("tres")
                        ) "3minutes" else if (res.split(findString.toRegex()).get(0)
                                .contains("cinco")
                        ) "5minutes" else findString
                    }
                }

                println("MINUTE " + minute + " " + returnResult)
            }
        }

        // Callers get "1minute", "3minutes", "5minutes", the bare unit word in the current
        // language, or an empty string.
        return returnResult
    }

    /**
     * Spanish and Portuguese cover first to sixth (0 to 5); English covers first to tenth (0 to
     * 9). A word counts only on an exact, case-sensitive match after trimming. A match dismisses
     * alertDialog before returning; anything else returns -1 and leaves the dialog open.
     */
    fun getListPositionFromTTS(speechResult: String, lang: String): Int {
        var s = speechResult

        if (lang == "es") {
            // Spanish
            s = s.trim()
            when (s) {
                "primera", "primero" -> {
                    alertDialog!!.dismiss()
                    return 0
                }
                "segunda", "segundo" -> {
                    alertDialog!!.dismiss()
                    return 1
                }
                "tercera", "tercero" -> {
                    alertDialog!!.dismiss()
                    return 2
                }
                "cuarta", "cuarto" -> {
                    alertDialog!!.dismiss()
                    return 3
                }
                "quinta", "quinto" -> {
                    alertDialog!!.dismiss()
                    return 4
                }
                "sexta", "sexto" -> {
                    alertDialog!!.dismiss()
                    return 5
                }
            }
        } else if (lang == "pt") {
            // Portuguese
            s = s.trim()
            when (s) {
                "primeiro", "primeira" -> {
                    alertDialog!!.dismiss()
                    return 0
                }
                "segundo", "segunda" -> {
                    alertDialog!!.dismiss()
                    return 1
                }
                "terceiro", "terceira" -> {
                    alertDialog!!.dismiss()
                    return 2
                }
                "quarto", "quarta" -> {
                    alertDialog!!.dismiss()
                    return 3
                }
                "quinto", "quinta" -> {
                    alertDialog!!.dismiss()
                    return 4
                }
                "sexto", "sexta" -> {
                    alertDialog!!.dismiss()
                    return 5
                }
            }
        } else {
            // English
            // Remove the word "one" before matching
            s = s.replace("one", "")
            // Every "one" is removed, even inside a word, so "first one" trims to "first" and
            // returns 0.
            when (s.trim()) {
                "first" -> {
                    alertDialog!!.dismiss()
                    return 0
                }
                "second" -> {
                    alertDialog!!.dismiss()
                    return 1
                }
                "third" -> {
                    alertDialog!!.dismiss()
                    return 2
                }
                "fourth" -> {
                    alertDialog!!.dismiss()
                    return 3
                }
                "fifth" -> {
                    alertDialog!!.dismiss()
                    return 4
                }
                "sixth" -> {
                    alertDialog!!.dismiss()
                    return 5
                }
                "seventh" -> {
                    alertDialog!!.dismiss()
                    return 6
                }
                "eighth" -> {
                    alertDialog!!.dismiss()
                    return 7
                }
                "ninth" -> {
                    alertDialog!!.dismiss()
                    return 8
                }
                "tenth" -> {
                    alertDialog!!.dismiss()
                    return 9
                }
            }
        }
        return -1
    }

    /**
     * These are removed in array order by makeArrayOfFilteredKeywords. Space-padded entries match
     * only whole words; unpadded ones such as "minute" also match inside longer words. Two matches
     * cannot share a space, so " a a " loses only one " a " per pass, and an entry listed twice
     * gets a second pass.
     */
    private fun stringToBeRemove(lang: String): Array<String> {

        return when (lang) {
            "pt" -> {
                arrayOf(
                    " minutos " ,
                    " show ", " dar ", " relatórios ", " relatório ", " denunciar ", " dar ", " eu ",
                    " flash ", " para ", " for ", " give ", " value ",
                    " and ", " or ", " of ", " am ", " on ", " date ", " is ", " result ",
                    " um ", " três ", " cinco ", " um ", " três ", " cinco ", " ontem ", " hoje "
                )

            }

            "es" -> {
                arrayOf(
                    "minuto",
                    " minutos ",
                    "un minuto",
                    "tres minutos",
                    "cinco minutos",
                    "tres minutos",
                    "cinco minutos",
                    "un minuto",
                    "un minuto",
                    "un minuto",
                    "para ",
                    ". ",
                    " mostrar ", " mostrar ", " dar ", " informes ", " informar ", " informar ", " dar ", " dar ", " flash ", " a ", " para ",
                    " for ", " give ", " value ",
                    " and ", " or ", " an ", " of ", " am ", " on ", "date", " is ", " result ",
                    " uno ", " tres ", " cinco ", " uno ", " tres ", " cinco ", " ayer ", " hoy ",
                    " el ", " el "
                )
            }
            else -> {
                arrayOf(
                    "minute",
                    "minutes",
                    "one minutes",
                    "three minutes",
                    "five minutes",
                    "three minute",
                    "five minute",
                    "one minute",
                    "a minute",
                    "one minute",
                    " to ", " . ",
                    " show ", " show ", " give ", " reports ", " report ", " report ", " give ", " me ", " flash ", " a ", " for ", " for ",
                    " give ", " value ", " and ", " or ", " a ", " an ",
                    " of ", " am ", " on ", " date ", " is ", " result ", " one ", " three ", " five ",
                    " one ", " three ", " five ", "yesterday", "today", " the ", " the "
                )
            }
        }
    }

    // Make an array with the keywords remaining after filter out the speech result
    fun makeArrayOfFilteredKeywords(recognized: String, lang: String): List<String> {

        var voice = recognized

        // Replace all the symbols with empty string before split the string into array list
        voice = voice.replace("[;\\\\/:*?\\\"<>|&']".toRegex(), "")

        // Replace the numeric value with empty string, and pad the ends so that the first and
        // last words match the space-padded entries
        voice = " " + voice.replace("[*0-9]".toRegex(), "") + " "

        // String to be removed from the speech result
        val listToBeRemove = mutableListOf<String>()
        listToBeRemove.addAll(stringToBeRemove(lang))
        // Month names come from the default locale and are removed as plain substrings, ignoring
        // case. The trailing empty name is filtered out because replacing an empty string would
        // put a space between every character.
        listToBeRemove.addAll(listOfMonth().filter { it.isNotEmpty() })
        listToBeRemove.addAll(listOfYears())
        listToBeRemove.addAll(arrayOfDates(lang))

        // Replace the substring with a space
        for (substring in listToBeRemove) {
            // Each removal works on the result of the previous one, so the order of the lists
            // affects what later entries can still match. A space takes the entry's place, so the
            // words on either side stay apart.
            voice = voice.replace(substring, " ", true)
        }

        Timber.v("VOICE-RESULT_FILTERED " + voice)

        // Only strings longer than 3 characters are added
        val listOfKeywords = arrayListOf<String>()
        // Example with an English default locale: "show me sales for March" is padded, then loses
        // " show ", " me " and " for ", then "March". Splitting leaves only "sales", which passes
        // the length test.
        val splitString: Array<String> = voice.split(" ").toTypedArray()
        for (string in splitString)
            // The length test drops every word of three letters or fewer, as well as the empty
            // pieces between repeated spaces.
            if (!string.isBlank() && string.length > 3) listOfKeywords.add(string)

        // Filter out the duplicate keywords
        return listOfKeywords.distinct()
    }

    // Function to filter out the arraylist with the same id value
    fun removeDuplicates(list: List<ClassicSimpleEntity>): ArrayList<ClassicSimpleEntity> {

        // Keeps the first entity for each id, in the order found.
        return ArrayList(list.distinctBy { it.id })
    }

    /**
     * Example: "5 of May of 2021" gives year 2021, month 05 and day 05. The year is the first of
     * 2000 to 2050 found, or else the current year. The month is the first default-locale month
     * name found. The day is the number in the last word before the month or, failing that, in the
     * first word after it. Returns null when no month or usable day is found, or when parsing
     * throws.
     */
    fun getDateFromString(voice: String): Date? {
        var date: Date? = null

        // Remove the english preposition of
        var voiceResult = voice.replace("of".toRegex(), "")

        // Remove the spanish preposition of
        voiceResult = voiceResult.replace(" de ".toRegex(), " ")

        // Trim
        voiceResult = voiceResult.trim()

        // Parse form text to number
        // input: dia tres de diciembre de 2021 / five of may of 2021
        val year = parseYear(voiceResult)
        var datePrepend = ""
        val month = listOfMonth()
        var index = 0
        // To remove the year from the voice
        voiceResult = voiceResult.replace(year, "")
        for (res in month) {
            // The list ends with an empty name, which would match any text.
            if (res.isNotEmpty() && voiceResult.lowercase(Locale.getDefault()).contains(res.lowercase(Locale.getDefault()))) {
                // January gives 1; the index is shifted because month numbers start at one.
                index = month.indexOf(res) + 1
                datePrepend = res
                break
            }
        }
        // monthNum stays "0" and becomes "00" when no name matched, and that blocks date building
        // below.
        var monthNum = index.toString()
        if (monthNum.length < 2) {
            monthNum = "0$monthNum"
        }

        // To separate the voice result in two
        val listOfVoice = if (datePrepend == "") {
            // Will create only one date
            listOf(voiceResult)
        } else {
            // "December 3" has nothing before the month, so the empty word parses to 0 and the day
            // comes from "3" after it.
            voiceResult.split(datePrepend, ignoreCase = true)
        }

        // Get the string before "month" for day
        val beforeString = listOfVoice[0].trim()

        // Take the last word of the previous string
        val dayFromBefore =
            beforeString.substring(beforeString.lastIndexOf(' ') + 1)

        // Empty if there is no text after the month
        var dayFromAfter = ""
        if (listOfVoice.size > 1) {
            // Get the string
            val afterString = listOfVoice[1].trim()

            // Find the first index of a space
            val spaceIndex = afterString.indexOf(' ')
            dayFromAfter = if (spaceIndex == -1) afterString
            else afterString.substring(0, spaceIndex)
        }

        // parseNumber returns 0 for words with no digits, which sends the search to the text after
        // the month. A spelled day such as "tres" therefore finds no day at all.
        var day = parseNumber(dayFromBefore)
        if (day == 0) day = parseNumber(dayFromAfter)
        var dayString = ""
        if (day != 0 && day <= 31) {
            dayString = if (day.toString().length < 2) "0$day"
            else day.toString()
        }

        // year is never blank because parseYear falls back to the current year, so this test in
        // effect checks only day and month.
        if (dayString.isNotBlank() && monthNum != "00" && year.isNotBlank()) {
            try {
                val dateText = "$year-$monthNum-$dayString"
                // SimpleDateFormat is lenient by default, so an impossible date rolls over:
                // 2021-02-31 parses as March 3, 2021.
                val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                date = format.parse(dateText)
            } catch (e: Exception) {
                Timber.e(e)
            }
        }

        return date
    }

// --------------------------------------------------------------------------------
    // Private functions
    // --------------------------------------------------------------------------------

    // Check whether the string contains a digit
    private fun stringContainsNumber(s: String): Boolean {
        return Pattern.compile("[0-9]").matcher(s).find()
    }

    // Get all the months
    private fun listOfMonth(): Array<String> {
        // The array has 13 entries, and the last is empty for calendars without a thirteenth
        // month, which is why callers skip empty names.
        return DateFormatSymbols(Locale.getDefault()).months
    }

    // Get a list of years
    private fun listOfYears(): List<String> {
        val year = mutableListOf<String>()
        // 51 strings, 2000 through 2050 inclusive. parseYear takes the first one found in this
        // ascending order.
        for (i in 2000..2050) {
            year.add(i.toString())
        }
        return year
    }

    /**
     * Returns yesterday at the current time of day for the first date word, the current moment for
     * the second, or null when neither appears. The test is a case-insensitive substring check,
     * and the earlier word in arrayOfDates order wins.
     */
    fun checkDateInString(voiceResult: String, lang: String): Date? {
        var date: Date? = null

        val tempArray = arrayOfDates(lang)
        var indexDate = -1
        for (i in tempArray.indices) {
            if (voiceResult.lowercase(Locale.getDefault())
                    .indexOf(tempArray[i].lowercase(Locale.getDefault())) != -1
            ) {
                indexDate = i
                break
            }
        }

        val calendar = Calendar.getInstance()
        when (indexDate) {
            0 -> {
                calendar.add(Calendar.DATE, -1)
                date = calendar.time
            }
            1 -> {
                date = calendar.time
            }
        }

        return date
    }

    // Function to determine String value of date
    fun arrayOfDates(lang: String): Array<String> {
        // Order matters: checkDateInString treats index 0 as yesterday and index 1 as today.
        return if (lang == "pt") {
            arrayOf("ontem", "hoje")
        } else if (lang == "es") {
            arrayOf("ayer", "hoy")
        } else {
            arrayOf("yesterday", "today")
        }
    }

    // Number words, matched by position with numericDay()
    fun arrayOfDays(lang: String): Array<String> {
        // Must stay the same length as numericDay, because getMinute reads both arrays with one
        // index.
        return if (lang == "pt") {
            arrayOf("uma", "uma", "uma", "três", "cinco")
        } else if (lang == "es") {
            arrayOf("un", "una", "uno", "Tres", "cinco")
        } else {
            arrayOf("one", "one", "one", "three", "five")
        }
    }

    /**
     * Never returns blank: with no year from 2000 to 2050 in the text, the current calendar year
     * is used.
     */
    private fun parseYear(recognized: String): String {
        var year = ""

        for (yearFromRes in listOfYears()) {
            if (recognized.lowercase(Locale.getDefault()).contains(yearFromRes)) {
                year = yearFromRes
                break
            }
        }

        if (year == "") {
            year = Calendar.getInstance()[Calendar.YEAR].toString()
        }

        return year
    }

    /**
     * Strips ASCII letters and asterisks, then parses, so "5th" gives 5 and "21st" gives 21. Empty
     * or non-numeric leftovers throw, are logged, and give 0, which getDateFromString reads as no
     * day.
     */
    private fun parseNumber(recognized: String): Int {
        var numeric = 0

        try {
            numeric = Integer.parseInt(recognized.replace("[*a-zA-Z]".toRegex(), ""))
        } catch (e: Exception) {
            Timber.e(e)
        }

        return numeric
    }


    /**
     * Returned as strings because getMinute uses them directly as replacement text.
     */
    fun numericDay(): Array<String> {
        return arrayOf("1", "1", "1", "3", "5")
    }


}
