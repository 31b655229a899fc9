// Adapter for jxl 2.6.12 (on the class path): utils/ExcelReader.kt calls jxl through obfuscated
// member names, which are given here as extension functions in ExcelReader's own package (the only
// place it sees them without a new import): Workbook.d = getNumberOfSheets, Workbook.c = close,
// Sheet.b = getRows, Cell.c = getContents.
@file:JvmName("JxlAdapters")

package com.zenvora.nmhj.utils

import jxl.Cell
import jxl.Sheet
import jxl.Workbook

internal fun Workbook.d(): Int = numberOfSheets

internal fun Workbook.c() = close()

internal fun Sheet.b(): Int = rows

internal fun Cell.c(): String = contents
