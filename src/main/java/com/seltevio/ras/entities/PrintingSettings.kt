package com.seltevio.ras.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PrintingSettings(
    val printingMode: PrintingMode = PrintingMode.Print,
    val defaultPrinter: DefaultPrinter = DefaultPrinter.RasUniversalPrinter,
    val customPrinterName: String = "",
    val matchExactPrinterName: Boolean = false
) : Parcelable {
    val mode: PrintingMode get() = printingMode

    enum class PrintingMode(val number: Int) {
        Disable(0), Print(1), View(2);

        companion object {
            fun fromNumber(number: Int): PrintingMode? = entries.firstOrNull { it.number == number }
        }
    }

    enum class DefaultPrinter(val number: Int) {
        None(0), RasUniversalPrinter(1), Custom(2);

        companion object {
            fun fromNumber(number: Int): DefaultPrinter? = entries.firstOrNull { it.number == number }
        }
    }
}
