/*
 * Holds one membership check result as public int flags plus text and wait seconds. The boolean
 * helpers compare a flag with 1, so 0, a missing field or any other code reads as false.
 */
package com.elvivan.module.common.bean;

import androidx.annotation.Keep;

/**
 * Answer of member/checkMember for one action: whether the user may do it as a member, and the
 * reminder text and waits shown otherwise. All flags are 1 for yes.
 */
@Keep
public class CheckMemberBean {
    /** Paid (normal) member. */
    public int is_vip;
    /** Experience (trial) member. */
    public int experience_member;
    /** Member through the recall offer. */
    public int recall_member;
    /** Member through sharing. */
    public int share_member;
    /** Reminder shown to a non-member. */
    public String content;
    /** Seconds to wait for a free make. */
    public int free_wait_time;
    /** Seconds to wait for a face-swap make. */
    public int face_wait_time;

    public boolean isNormalVIP() {
        return is_vip == 1;
    }

    /**
     * Reads is_vip alone, exactly as isNormalVIP does; trial, recall and share membership are
     * reported only by their own helpers.
     */
    public boolean isVIP() {
        return is_vip == 1;
    }

    public boolean isExperienceMember() {
        return experience_member == 1;
    }

    public boolean isRecallVIP() {
        return recall_member == 1;
    }

    public boolean isShareVIP() {
        return share_member == 1;
    }

    public String getContent() {
        return content;
    }
}
