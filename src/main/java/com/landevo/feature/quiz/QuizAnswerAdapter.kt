/*
 * Shows one onboarding quiz question as a list in which position 0 is a header with the question
 * text and each later position is a lettered answer row with a radio button. The adapter keeps
 * neither the chosen answer nor the submitted flag itself: both are read and written through
 * OnboardQuizManager for questionIndex, so every bind reflects that shared state. Tapping an
 * answer stores its index, clears the submitted flag, redraws every row and passes the stored
 * index to the listener. A later setIsSubmitted(true) redraws again so that only the chosen row
 * reveals its result detail.
 */
package com.landevo.feature.quiz

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.recyclerview.widget.RecyclerView
import com.landevo.R
import com.landevo.feature.quiz.model.OnboardQuizQuestion
import com.landevo.feature.quiz.model.OnboardQuizQuestionAnswer
import com.landevo.listener.OnItemQuizClickListener
import com.landevo.utils.KotlinUtils
import com.landevo.utils.StringUtils
import java.util.Locale

class QuizAnswerAdapter(
    private val questionIndex: Int,
    private val context: Context?,
    private val listenerQuiz: OnItemQuizClickListener?,
    private val quizQuestion: OnboardQuizQuestion?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val answerArrayList: List<OnboardQuizQuestionAnswer>? = quizQuestion?.answers

    /**
     * Gives -1 when the manager has no question for questionIndex or no stored answer; answer
     * indices start at 0, so -1 matches no row and no radio button is checked.
     */
    val lastSelectedPosition: Int
        get() = OnboardQuizManager.getQuestion(questionIndex)?.userAnswerQuestionIndex ?: -1

    private val answerQuestionSubmitted: Boolean
        get() = OnboardQuizManager.getQuestion(questionIndex)?.isSubmitted ?: false

    /**
     * set selected question was submit or has not submitted
     *
     * @param isSubmitted true if the question submitted, otherwise not submitted
     */
    fun setIsSubmitted(isSubmitted: Boolean) {
        // The shared flag is written before the redraw so that onBindViewHolder reads the new
        // value.
        updateAnswerQuestionSubmitted(isSubmitted)
        // make the ui changed
        this.notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == TOP_LAYOUT) {
            val topSectionView =
                LayoutInflater.from(parent.context).inflate(
                    R.layout.quiz_question_list_row_new, parent, false
                )
            return HeaderViewHolder(topSectionView)
        } else {
            val layout = R.layout.quiz_answer_list_row_new
            val view = LayoutInflater.from(parent.context).inflate(layout, parent, false)
            return QuizAnswerHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder.itemViewType == TOP_LAYOUT) {
            // Without a question or its text, the header row is left as inflated.
            if (quizQuestion == null || !KotlinUtils.textIsNotEmpty(quizQuestion?.questionText)) {
                return
            }

            val headerViewHolder = holder as HeaderViewHolder
            headerViewHolder.questionTextView.text = quizQuestion?.questionText
        } else if (holder.itemViewType == DEFAULT_LAYOUT) {
            // The header takes position 0, so adapter position 3 maps to answer index 2 (label C).
            val adjustedPosition = position - 1
            answerArrayList?.let { answerList ->
                val answer = answerList[adjustedPosition]

                val answerHolder = holder as QuizAnswerHolder
                answerHolder.bind(answer, adjustedPosition)

                val userAnswerIndex = lastSelectedPosition
                // The checked state is set on every bind, in both directions, because holders are
                // reused. The detail layout below is shown only when the question is submitted and
                // this row is the stored answer; every other row hides it.
                answerHolder.radioButton.isChecked = (userAnswerIndex == adjustedPosition)

                // check question was submitted
                if (answerQuestionSubmitted && userAnswerIndex == adjustedPosition) {
                    // show result question
                    answerHolder.detailAnswerLinearLayout.visibility = View.VISIBLE
                } else {
                    // hide result question
                    answerHolder.detailAnswerLinearLayout.visibility = View.GONE
                }
            }
        }
    }

    override fun getItemCount(): Int {
        var size = 0
        answerArrayList?.size?.let { size = it }
        // Adds one row for the header, so a question with null answers still shows one row: the
        // header.
        return size + 1
    }

    private fun updateUserAnswerQuestionIndex(currentIndex: Int) {
        OnboardQuizManager.getQuestion(questionIndex)?.userAnswerQuestionIndex = currentIndex
    }

    private fun updateAnswerQuestionSubmitted(isSubmitted: Boolean) {
        OnboardQuizManager.getQuestion(questionIndex)?.isSubmitted = isSubmitted
    }

    override fun getItemViewType(position: Int): Int {
        // Matches the +1 in getItemCount and the -1 applied in onBindViewHolder and
        // actualAdapterPosition.
        return if (position == 0) TOP_LAYOUT else DEFAULT_LAYOUT
    }

    inner class HeaderViewHolder(rowView: View) : RecyclerView.ViewHolder(rowView) {
        val questionTextView: TextView = rowView.findViewById(R.id.quiz_question_textview)
    }

    inner class QuizAnswerHolder(rowView: View) :
        RecyclerView.ViewHolder(rowView) {

        private var answerTextView: TextView = rowView.findViewById(R.id.textview_answer)
        var detailAnswerLinearLayout: LinearLayout = rowView.findViewById(R.id.ln_answer_detail)
        private var detailAnswerTextView: TextView =
            rowView.findViewById(R.id.textview_answer_detail)
        private var detailAnswerImageView: ImageView =
            rowView.findViewById(R.id.imgview_answer_detail)

        var radioButton: AppCompatRadioButton = rowView.findViewById(R.id.radioButton)

        /**
         * Removes the header row, giving the same answer index that onBindViewHolder passes to
         * bind.
         */
        private val actualAdapterPosition: Int
            get() = adapterPosition - 1

        /**
         * The answer text and the radio button lead to the same selection handling.
         */
        init {
            answerTextView.setOnClickListener { handleOnItemClick() }
            radioButton.setOnClickListener { handleOnItemClick() }
        }

        /**
         * position is the answer index, so index 2 gives char 67 and the label "C) " followed by
         * the answer text.
         */
        fun bind(answer: OnboardQuizQuestionAnswer, position: Int) {
            // label answers A), B), C), ...
            val answerText = String.format(
                Locale.getDefault(),
                "%c) %s",
                (position + 65).toChar(),
                answer.answerText
            )
            answerTextView.text = answerText

            setValueForDetailAnswerTextView(answer)
        }

        private fun handleOnItemClick() {
            // Clicks are ignored while the holder has no adapter position. The index is stored
            // before setIsSubmitted so that the redraw checks the new row. The listener then
            // receives the value read back from the manager, which is -1 if the question is
            // missing there.
            if (adapterPosition != RecyclerView.NO_POSITION) {

                // store the selected answer for this question
                updateUserAnswerQuestionIndex(actualAdapterPosition)

                // reset question has not submitted
                setIsSubmitted(false)

                // notify callback
                listenerQuiz?.onItemClick(lastSelectedPosition)
            }
        }

        /**
         * Shows the result detail (icon and message) for the given answer.
         *
         * @param answer      the answer object
         */
        private fun setValueForDetailAnswerTextView(
            answer: OnboardQuizQuestionAnswer
        ) {
            // The detail text and icon are filled on every bind, even while hidden, so submitting
            // only has to toggle the layout's visibility.
            val isCorrectAnswer = answer.correct

            if (isCorrectAnswer) {
                detailAnswerImageView.setImageResource(R.drawable.ic_check_circle_brand_03_24dp)
                // Clears any click listener on the detail text; the incorrect branch does the
                // same.
                detailAnswerTextView.setOnClickListener(null)

                // message when there is a proTip
                var stringId = R.string.take_quiz_result_correct_with_protip
                // default text for user
                var defaultStringId = R.string.take_quiz_result_correct

                // When any answer is valid, a correct answer gets the thanks wording instead of
                // the correct wording, both with and without a proTip.
                quizQuestion?.let { question ->
                    // any answer is valid, so show a thanks message instead
                    if (question.anyAnswerIsValid) {
                        stringId = R.string.take_quiz_result_thanks_with_protip
                        defaultStringId = R.string.take_quiz_result_thanks

                    }
                }

                // The proTip is trimmed of leading and trailing characters at or below a space and
                // inserted into the format string chosen above.
                if (KotlinUtils.textIsNotEmpty(answer.proTip)) {
                    // have a proTip
                    detailAnswerTextView.text = String.format(
                        Locale.getDefault(),
                        StringUtils.getStringById(context, stringId),
                        answer.proTip?.trim { it <= ' ' }
                    )
                } else {
                    // there is no proTip
                    detailAnswerTextView.setText(defaultStringId)
                }
            } else {
                // not a correct answer
                detailAnswerImageView.setImageResource(R.drawable.ic_invalid_error_24dp)
                val hint = answer.hint

                detailAnswerTextView.setOnClickListener(null)
                // The hint is trimmed and formatted the same way as the proTip; an empty or null
                // hint falls back to the fixed incorrect message.
                if (KotlinUtils.textIsNotEmpty(hint)) {
                    // have a hint
                    detailAnswerTextView.text = String.format(
                        Locale.getDefault(),
                        StringUtils.getStringById(context, R.string.take_quiz_result_incorrect_with_hint),
                        hint?.trim { it <= ' ' }
                    )
                } else {
                    // there is no hint
                    detailAnswerTextView.setText(R.string.take_quiz_result_incorrect_without_hint)
                }
            }
        }
    }

    companion object {
        const val OPEN_USER_HAND_BOOK_CODE = 1

        /**
         * The view type values returned by getItemViewType: 0 for the header, 1 for answer rows.
         */
        private const val TOP_LAYOUT = 0
        private const val DEFAULT_LAYOUT = 1
    }
}
