/*
 * Orders files by name, case-sensitively, so "Zeta" sorts before "alpha".
 */
package com.seltevio.filemanager.common.folderdialog

import java.io.File
import java.util.Comparator

internal class FileNameComparator : Comparator<File> {

    override fun compare(file1: File, file2: File): Int = file1.name.compareTo(file2.name)
}
