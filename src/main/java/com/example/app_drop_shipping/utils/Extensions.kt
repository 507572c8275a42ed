/*
 * Shared helpers for formatting money, dates and CNPJ numbers, taking EAN suffixes, building a
 * daily confirmation code, showing toasts, and logging only in debug builds. Several of them catch
 * their own exceptions, report them to SafeCrashlytics and return a fallback instead of throwing.
 */
package com.example.app_drop_shipping.utils

import android.util.Log
import android.widget.Toast

import com.example.app_drop_shipping.App
import com.example.app_drop_shipping.BuildConfig
import com.example.app_drop_shipping.domain.model.ItemOrder

import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Gives two fixed decimals and no grouping, so 1234.5 becomes 1234.50. The decimal separator
 * follows the default locale.
 */
fun Double.toReal(): String {
    return try {
        DecimalFormat("#######0.00").format(this)
    } catch (e: Exception) {
        SafeCrashlytics.logException(e)
        "0.00"
    }
}

/**
 * Today's date on the device clock, as yyyyMMdd.
 */
fun getDate(): String {
    val date = Date()
    val formatter = SimpleDateFormat("yyyyMMdd", Locale("Pt", "BR"))
    return formatter.format(date)
}

fun String.toRegexSpinner(): String {
    var filter = this
    filter = filter.replace(" - ", "")
    filter = filter.replace("(", "")
    filter = filter.replace(")", "")
    // Digits left in the text, which are then stripped out as one literal block
    val regex = "[^0-9]".toRegex().replace(filter, "")
    filter = filter.replace(regex, "")
    return filter.trim()
}

/**
 * Expects yyyyMMdd input and rewrites it as dd/MM/yyyy. Input that does not parse throws.
 */
fun String.getFormatDate(): String {
    val formatter = SimpleDateFormat("yyyyMMdd", Locale("Pt", "BR"))
    val formatterResult = SimpleDateFormat("dd/MM/yyyy", Locale("Pt", "BR"))

    val date = formatter.parse(this)
    return formatterResult.format(date!!)
}

/**
 * Only exactly 14 characters get the mask, so 12345678000190 becomes 12.345.678/0001-90. Any other
 * length is returned untouched.
 */
fun String.formatCnpj(): String {
    return if (this.length == 14) {
        val part1 = substring(0, 2)
        val part2 = substring(2, 5)
        val part3 = substring(5, 8)
        val part4 = substring(8, 12)
        val part5 = substring(12, 14)
        "$part1.$part2.$part3/$part4-$part5"
    } else {
        this
    }
}

/**
 * Uses the application context, so it needs no activity.
 */
fun toast(
    message: String,
    isLong: Boolean = false
) {
    Toast.makeText(
        App.context,
        message,
        if (isLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
    ).show()
}

/**
 * The code matches only on the day it is made. It is day times month plus the year, followed by
 * the last three EAN characters. Day 10 and month 2 add 20 to the year, then an EAN ending 789
 * appends 789. An EAN shorter than three characters throws.
 */
fun String.confirmPassRemove(ean: String): Boolean {
    val date = getDate()
    val day = date.substring(date.length - 2, date.length).toInt()
    val month = date.substring(date.length - 4, date.length - 2).toInt()
    val year = date.substring(0, 4).toInt()
    val cod = ean.substring(ean.length - 3, ean.length)
    val mWord = (((day * month) + year).toString() + cod)

    return this == mWord
}

/**
 * A total of 10 with 3 lacking shows 7/10, and nothing lacking shows just 10.
 */
fun ItemOrder.toCollectedAndTotal(): String{
    return if(quantityLack != 0){
        "" + (quantityTotal - quantityLack) + "/" + quantityTotal
    }else{
        quantityTotal.toString()
    }
}

fun String.toRegexStatus(): String {
    var newString = this
    newString = newString.replace("DISPONIVEL", "DISPONÍVEL")
    newString = newString.replace("SEPARACAO", "SEPARAÇÃO")
    return newString
}

/**
 * A string shorter than four characters after trimming makes substring throw. The catch then
 * returns the untrimmed input, and threeEan does the same with three.
 */
fun String.fourEan(): String {
    return try {
        val ean = trim()
        ean.substring(ean.length - 4, ean.length)
    } catch (e: Exception) {
        SafeCrashlytics.logException(e)
        this
    }
}

fun String.threeEan(): String {
    return try {
        val ean = trim()
        ean.substring(ean.length - 3, ean.length)
    } catch (e: Exception) {
        SafeCrashlytics.logException(e)
        this
    }
}

/**
 * Both loggers print nothing in release builds.
 */
fun printDebug(value: String) {
    if (BuildConfig.DEBUG) println(value)
}

fun logE(value: String) {
    if (BuildConfig.DEBUG) Log.e("ERROR", value)
}
