/*
 * Shows a single quiz question page. newInstance puts the question and its index into the fragment
 * arguments, and onViewCreated attaches a QuizAnswerAdapter only when both can be read back. The
 * click listener is passed to the adapter from a plain field rather than from the arguments. The
 * host calls updateData to switch the submitted state and scroll the list to the chosen answer.
 */
package com.landevo.feature.quiz

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.landevo.databinding.FragmentQuizQuestionBinding
import com.landevo.feature.quiz.model.OnboardQuizQuestion
import com.landevo.fragments.NewBaseFragment
import com.landevo.listener.OnItemQuizClickListener
import com.landevo.utils.trackPageViewName

class QuizFragment : NewBaseFragment() {
    private lateinit var binding: FragmentQuizQuestionBinding
    private var quizAdapter: QuizAnswerAdapter? = null
    /**
     * Set only by newInstance; if the fragment is created any other way it stays null, and the
     * adapter then calls no listener.
     */
    private var quizListener: OnItemQuizClickListener? = null

    /**
     * Read lazily from the arguments; it falls back to -1 when the arguments or the key are
     * absent, and onViewCreated rejects that value.
     */
    private val questionIndex: Int by lazy {
        arguments?.getInt(EXTRA_QUIZ_QUESTION_ANSWER_INDEX, -1) ?: -1
    }

    private val question: OnboardQuizQuestion? by lazy {
        arguments?.getParcelable(EXTRA_QUIZ_QUESTION_ANSWER)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentQuizQuestionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If either value is missing, no adapter is attached and quizAdapter stays null, which
        // makes updateData do nothing.
        if (question != null && questionIndex > -1) {
            binding.quizRecyclerview.layoutManager = LinearLayoutManager(context)
            binding.quizRecyclerview.itemAnimator = DefaultItemAnimator()
            quizAdapter = QuizAnswerAdapter(questionIndex, context, quizListener, question)
            binding.quizRecyclerview.adapter = quizAdapter
        }
    }

    fun updateData(isSubmitted: Boolean) {
        // When no answer is stored, lastSelectedPosition is -1, so the scroll target is 0, the
        // header.
        quizAdapter?.let {
            it.setIsSubmitted(isSubmitted)
            // header occupies position 0, so answers are shifted by one
            binding.quizRecyclerview.smoothScrollToPosition(it.lastSelectedPosition + 1)
        }
    }

    override fun trackViewPage() {
        activity?.trackPageViewName("quiz")
    }

    companion object {
        private const val EXTRA_QUIZ_QUESTION_ANSWER = "EXTRA_QUIZ_QUESTION_ANSWER"
        private const val EXTRA_QUIZ_QUESTION_ANSWER_INDEX = "EXTRA_QUIZ_QUESTION_ANSWER_INDEX"

        fun newInstance(
            questionIndex: Int,
            listenerQuiz: OnItemQuizClickListener,
            quizQuestion: OnboardQuizQuestion
        ): QuizFragment {
            val fragment = QuizFragment()
            val args = Bundle().apply {
                putInt(EXTRA_QUIZ_QUESTION_ANSWER_INDEX, questionIndex)
                putParcelable(EXTRA_QUIZ_QUESTION_ANSWER, quizQuestion)
            }
            fragment.arguments = args
            // The listener is stored on the instance and not in the Bundle, so it exists only on
            // this object.
            fragment.quizListener = listenerQuiz
            return fragment
        }
    }
}
