/*
 * Runs a two-choice quiz. loadData reads the saved position and the question list, then calls
 * showQuestion, which fills the screen and saves the next position. A tap on option A or B is
 * checked against correctAnswer, colored as right or wrong, reported through RequestHomeViewModel,
 * and followed a second later by the next question. Both tap handlers and showQuestion share the
 * answered flag, so only the first tap on each question counts.
 */
package com.zenvora.nmhj.ui.fragment.approval

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.zenvora.nmhj.app.base.BaseFragment1
import com.zenvora.nmhj.app.util.MmkvUtil
import com.zenvora.nmhj.data.model.bean.SeeMusicAnswerBean
import com.zenvora.nmhj.databinding.FragmentSeeMusicAnswerBinding
import com.zenvora.nmhj.utils.DelayUtils
import com.zenvora.nmhj.utils.ExcelReader
import com.zenvora.nmhj.viewmodel.request.RequestHomeViewModel
import com.zenvora.nmhj.viewmodel.state.SeeMusicAnswerViewModel
import com.ym.jrjczj.R
import me.hgj.jetpackmvvm.ext.util.setOnclickNoTwoRepeat

class SeeMusicAnswerFragment : BaseFragment1<SeeMusicAnswerViewModel, FragmentSeeMusicAnswerBinding>() {
    private val viewModelLazy: RequestHomeViewModel by viewModels()
   /**
    * Holds answer_one of the question on screen, which is the right choice wherever the shuffle
    * placed it.
    */
   private var correctAnswer:String?=null
   private var allDataList= ArrayList<SeeMusicAnswerBean>()
    /**
     * Index of the question to show next, kept within 0..38 and stored under
     * see_music_answer_progress.
     */
    private var currentProgress=0
    /**
     * The first tap sets this and only showQuestion clears it, so taps during the one-second wait
     * are ignored.
     */
    private var answered=false
    override fun initView(savedInstanceState: Bundle?) {
        loadData()

        //点击了答案A
       setOnclickNoTwoRepeat(mViewBind.answerItemOneLiner) {
           if (answered) return@setOnclickNoTwoRepeat
           answered=true
           // Compares the displayed text rather than the slot, because showQuestion may have
           // swapped the two answers.
           if (mViewBind.answerItemOne.text.toString() == getCorrectAnswer()) {
               mViewBind.answerItemOneLiner.setBackgroundResource(R.drawable.bg_see_music_answer_correct)
               mViewBind.answerItemOne.setTextColor(Color.parseColor("#208235"))
               requestCorrectSet()
           }else{
               mViewBind.answerItemOneLiner.setBackgroundResource(R.drawable.bg_see_music_answer_fail)
               mViewBind.answerItemOne.setTextColor(Color.parseColor("#D22121"))
              requestWrongSet()
           }
           scheduleNextQuestion()
       }

        //点击了答案b
        setOnclickNoTwoRepeat(mViewBind.answerItemTwoLiner) {
            if (answered) return@setOnclickNoTwoRepeat
            answered=true
            if (mViewBind.answerItemTwo.text.toString() == getCorrectAnswer()) {
                mViewBind.answerItemTwoLiner.setBackgroundResource(R.drawable.bg_see_music_answer_correct)
                mViewBind.answerItemTwo.setTextColor(Color.parseColor("#208235"))
               requestCorrectSet()
            }else{
                mViewBind.answerItemTwoLiner.setBackgroundResource(R.drawable.bg_see_music_answer_fail)
                mViewBind.answerItemTwo.setTextColor(Color.parseColor("#D22121"))
                requestWrongSet()
            }
            scheduleNextQuestion()
        }
    }

    fun getCorrectAnswer():String?{
          return correctAnswer
    }

    /**
     * 加载数据
     */
    fun  loadData(){
        // A saved value of 39 or more starts over at question 0.
        currentProgress=MmkvUtil.instance.getInt("see_music_answer_progress",0)
        if (currentProgress>=39){
            currentProgress=0
        }
        //加载本地数据
        context?.let {
            // When context is null, the list keeps its previous contents.
            allDataList = ExcelReader.loadSeeMusicAnswers(it, "see_music_answer.xls")!!
        }
        showQuestion()
    }

    fun scheduleNextQuestion(){
        // Waits 1000 ms so the right or wrong coloring stays visible before the next question
        // replaces it.
        DelayUtils.delay(1000).subscribe {
            showQuestion()
        }
    }

    fun setCorrectAnswer(correctAnswer: String?) {
        // A null argument keeps the previous correctAnswer.
        if (correctAnswer != null) {
            this.correctAnswer=correctAnswer
        }
    }

    fun showQuestion(){
        answered=false
        val data = allDataList[currentProgress]
        mViewBind.questionContent.text= data.questionContent
        // Picks 1 or 2 with equal chance: 1 keeps answer_one in slot A, and 2 moves it to slot B.
        val randomNumber = (1..2).random()
        if (randomNumber==1){
            mViewBind.answerItemOne.text=data.answer_one
            mViewBind.answerItemTwo.text=data.answer_two
        }else{
            mViewBind.answerItemOne.text=data.answer_two
            mViewBind.answerItemTwo.text=data.answer_one
        }
        setCorrectAnswer(data.answer_one)
        // Resets both options to the neutral look, clearing the coloring from the previous answer.
        mViewBind.answerItemOneLiner.setBackgroundResource(R.drawable.bg_see_music_answer_nor)
        mViewBind.answerItemOne.setTextColor(Color.parseColor("#464646"))
        mViewBind.answerItemTwoLiner.setBackgroundResource(R.drawable.bg_see_music_answer_nor)
        mViewBind.answerItemTwo.setTextColor(Color.parseColor("#464646"))

        // Advances and wraps before saving, so showing index 38 saves 0 and the next launch
        // resumes after this question.
        currentProgress++
        if (currentProgress>=39){
            currentProgress=0
        }
        MmkvUtil.instance.putInt("see_music_answer_progress",currentProgress)
    }


    fun requestWrongSet(){
        // maxOf of two constants, so sessionId is always 99999.
        val sessionId = maxOf(10000, 99999)//当前会话ID
        viewModelLazy.reportUserAnswerData(
            0, 0.0, 0, 10, 0,
            0, sessionId.toLong(),2
        )
    }

    /**
     * Sends the same report as requestWrongSet, except the first argument is 1 instead of 0.
     */
    fun requestCorrectSet(){
        val sessionId = maxOf(10000, 99999)//当前会话ID
        viewModelLazy.reportUserAnswerData(
            1, 0.0, 0, 10, 0,
            0, sessionId.toLong(),2
        )
    }


}
