/*
 * Lets the user build or edit a vote, covering its title, options, single or multiple choice mode
 * and deadline, and hands it back to the caller as an activity result. A single VoteResultEntity
 * holds all of this state. It comes from the KEY_RESULT extra, or is built fresh with default
 * options, and is then mutated in place by the title watcher, the two picker dialog callbacks and
 * the options list handed to VoteAdapter. Every user action also sends a tracking event tagged
 * with the community, object and circle ids read from the intent.
 */
package com.dalsalor.yiyuan.main.community.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalsalor.common.db.entity.VoteResultEntity
import com.dalsalor.common.utils.EventTracker
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.databinding.ActVoteBinding
import com.dalsalor.yiyuan.main.community.adapter.recyclerview.VoteAdapter
import com.dalsalor.yiyuan.main.community.dialog.VoteChoiceModePickerDialog
import com.dalsalor.yiyuan.main.community.dialog.VoteDatePickerDialog
import com.dalsalor.yiyuan.utils.TimeUtils
import java.util.Calendar
import com.dalsalor.yiyuan.utils.extension.showAppToastSafe

class VoteActivity : BaseActivity(), VoteChoiceModePickerDialog.ChoiceModePickerListener, VoteDatePickerDialog.DatePickerListener  {
    private val binding: ActVoteBinding by lazy { ActVoteBinding.inflate(layoutInflater) }
    /**
     * A missing extra, or one that is not a VoteResultEntity, makes the safe cast yield null, so a
     * new entity with default options and null title, choice mode and date is used instead.
     */
    private val voteResult: VoteResultEntity by lazy {
        intent.getSerializableExtra(KEY_RESULT) as? VoteResultEntity
            ?: VoteResultEntity(null, null, VoteResultEntity.getDefaultVoteOptions(), null, null)
    }

    private val objId: String? by lazy {
        intent.getStringExtra(OBJ_ID)
    }

    private val circleId: String? by lazy {
        intent.getStringExtra(CIRCLE_ID)
    }

    private val communityId: String? by lazy {
        intent.getStringExtra(COMMUNITY_ID)
    }

    /**
     * These bounds go to VoteAdapter, which receives the same voteOptions list that onSubmitClick
     * later checks.
     */
    private val minOptionCount = 2
    private val maxOptionCount = 10

    override fun initData() = Unit

    override fun initViewProperty() {
        EventTracker.trackCommunityEditVoteView(communityId, objId, circleId)
        binding.etTitle.setText(title)

        binding.rvOptions.layoutManager = LinearLayoutManager(this)
        binding.rvOptions.adapter = VoteAdapter(voteResult.voteOptions, minOptionCount, maxOptionCount, {
            EventTracker.reportCommunityEditVoteAddClick(communityId, objId, circleId)
        }, {
            EventTracker.communityVoteDeleteClick(communityId, objId, circleId)
        })

        // When choice mode or date is still null, the label gets null text and shows empty until a
        // picker callback fills it.
        binding.tvChoiceMode.text = voteResult.choiceMode?.text
        binding.tvDate.text = voteResult.date?.let { formatDate(it) }
        binding.etTitle.setText(voteResult.title)
        // The watcher is attached only below, so the counter must be filled here for the title
        // that setText just loaded.
        updateTitleCount()

        binding.btnBack.setOnClickListener { onBackClick() }
        binding.etTitle.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            // Each edit refreshes the counter and copies the text into voteResult.title, the value
            // onSubmitClick checks.
            override fun afterTextChanged(s: Editable?) {
                updateTitleCount()
                voteResult.title = s.toString()
            }
        })
        binding.layoutDate.setOnClickListener { onDateClick() }
        binding.layoutChoiceMode.setOnClickListener { onChoiceModeClick() }
        binding.btnSave.setOnClickListener { onSubmitClick() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    private fun formatDate(calendar: Calendar): String {
        return TimeUtils.formatDate(calendar.time)
    }

    private fun onBackClick() {
        finish()
    }

    private fun onDateClick() {
        EventTracker.reportPostEditVoteTimeClick(communityId, objId, circleId)
        EventTracker.reportCommunityVoteTimeView(communityId, objId, circleId)
        VoteDatePickerDialog().show(supportFragmentManager, null)
    }

    private fun onChoiceModeClick() {
        EventTracker.reportVoteOptionClick(communityId, objId, circleId)
        EventTracker.reportPostEditVoteOptionType(communityId, objId, circleId)
        VoteChoiceModePickerDialog().show(supportFragmentManager, null)
    }

    /**
     * The fields are checked in the order title, options, choice mode and date. The first missing
     * one shows a toast and returns, leaving the activity open. The options check fails only when
     * every option's data is empty, so one filled option is enough.
     */
    private fun onSubmitClick() {
        EventTracker.reportPostEditVoteSaveClick(communityId, objId, circleId)
        if (voteResult.title.isNullOrEmpty()) {
            "请输入标题".showAppToastSafe()
            return
        }

        if (voteResult.voteOptions.all { it.data.isEmpty() }) {
            "请输入选项".showAppToastSafe()
            return
        }

        if (voteResult.choiceMode == null) {
            "请输入单选/多选".showAppToastSafe()
            return
        }

        if (voteResult.date == null) {
            "请输入截止时间".showAppToastSafe()
            return
        }

        // The result uses the same KEY_RESULT key the entity was read from, so the caller can pass
        // it back in to reopen the editor.
        setResult(Activity.RESULT_OK, Intent().putExtra(KEY_RESULT, voteResult))
        finish()
    }

    private fun updateTitleCount(){
        val length = binding.etTitle.text.length
        // The limit is taken from the first LengthFilter on the field. For example, 5 characters
        // with a 30-character filter shows "5/30". With no such filter, only the length and the
        // slash are shown.
        val maxLength = (binding.etTitle.filters.firstOrNull { it is InputFilter.LengthFilter } as? InputFilter.LengthFilter)?.max ?: ""
        binding.tvTitleCount.text = "$length/$maxLength"
    }

    /**
     * This is called back by VoteChoiceModePickerDialog and stores the chosen option, which also
     * supplies the label text.
     */
    override fun onOptionSelected(option: VoteChoiceModePickerDialog.Option) {
        EventTracker.reportVoteEditSaveClick(communityId, objId, circleId)
        binding.tvChoiceMode.text = option.text
        voteResult.choiceMode = option
    }

    override fun onChoiceModePickerCancel() {
        EventTracker.reportVoteChoiceModeCancel(communityId, objId, circleId)
    }

    /**
     * The picked Calendar is stored as given and becomes the deadline that onSubmitClick requires.
     */
    override fun onDateSelected(date: Calendar) {
        EventTracker.reportCommunityVoteTimeSaveClick(communityId, objId, circleId)
        binding.tvDate.text = formatDate(date)
        voteResult.date = date
    }

    override fun onDatePickerCancel() {
        EventTracker.reportCommunityVoteTimeCancel(communityId, objId, circleId)
    }

    companion object {
        const val KEY_RESULT = "key_result"
        const val OBJ_ID = "obj_id"
        const val CIRCLE_ID = "circleId"
        const val COMMUNITY_ID = "communityId"
    }
}
