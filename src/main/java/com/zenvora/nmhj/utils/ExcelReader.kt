/*
 * Reads rows from the first sheet of an .xls file in the app's assets with the jxl library and
 * turns each row into a bean. Both loaders skip row 0 and read fixed columns from every row after
 * it. Any exception is caught, including the one thrown when a null name fails the !! check. The
 * list built so far is then returned, so callers get a partial or empty list rather than null.
 */
package com.zenvora.nmhj.utils

import android.content.Context
import com.blankj.utilcode.util.LogUtils
import com.zenvora.nmhj.data.model.bean.DailyLanguageBean
import com.zenvora.nmhj.data.model.bean.SeeMusicAnswerBean
import jxl.Sheet
import jxl.Workbook

object ExcelReader {
    fun loadSeeMusicAnswers(context: Context, xlsName: String?): java.util.ArrayList<SeeMusicAnswerBean>? {
        val dataLst: java.util.ArrayList<SeeMusicAnswerBean> = java.util.ArrayList<SeeMusicAnswerBean>()
        try {
            val book = Workbook.getWorkbook(
                context.assets.open(xlsName!!)
            )
            val sheetCount = book.d()
            val sheet: Sheet = book.getSheet(0)

            val rowCount = sheet.b()
            // Starting at 1 skips the first row. Columns 0, 1 and 2 fill the question, the first
            // answer and the second answer.
            for (i in 1..<rowCount) {
                val cell: SeeMusicAnswerBean = SeeMusicAnswerBean()
                val xlsCellQuestion = sheet.getCell(0, i)
                cell.questionContent = xlsCellQuestion.c()

                val xlsCell = sheet.getCell(1, i)
                cell.answer_one = xlsCell.c()
                val xls2Cell = sheet.getCell(2, i)
                cell.answer_two = xls2Cell.c()


                dataLst.add(cell)
            }
            book.c()
        } catch (e: Exception) {
            LogUtils.k("xmlOpen", e.toString())
        }
        return dataLst
    }

    fun loadDailyLanguages(context: Context, xlsName: String?): java.util.ArrayList<DailyLanguageBean>? {
        val dataLst: java.util.ArrayList<DailyLanguageBean> = java.util.ArrayList<DailyLanguageBean>()
        try {
            val book = Workbook.getWorkbook(
                context.assets.open(xlsName!!)
            )
            val sheetCount = book.d()
            val sheet: Sheet = book.getSheet(0)
            val rowCount = sheet.b()
            // Columns 0 to 3 map to id, title, type and content, in that order; the first row is
            // again skipped.
            for (i in 1..<rowCount) {
                val cell: DailyLanguageBean = DailyLanguageBean()
                cell.id= sheet.getCell(0, i).c()
                cell.title = sheet.getCell(1,i).c()
                cell.type = sheet.getCell(2, i).c()
                cell.content = sheet.getCell(3, i).c()
                dataLst.add(cell)
            }
            book.c()
        } catch (e: Exception) {
            LogUtils.k("xmlOpen", e.toString())
        }
        return dataLst

    }
}
