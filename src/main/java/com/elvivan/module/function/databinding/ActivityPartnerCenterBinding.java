/*
 * Holds typed references to every view the activity_partner_center layout needs: the root plus 36
 * required children. Among them are text views, two ConstraintLayout and two LinearLayoutCompat
 * containers, two AppCompatImageView views, a TitleBar and a RoundImageView. The static inflate
 * overloads create the layout and hand its root to bind. bind looks up each child by id in
 * alphabetical order of the id names and passes them to the constructor in that same order. Any
 * absent child aborts binding with a NullPointerException naming it, so a returned instance never
 * holds a null view.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.elvivan.module.function.R;

import me.charity.core.frame.RoundImageView;

/**
 * 事业合伙界面
 */
public final class ActivityPartnerCenterBinding implements ViewBinding {
    /**
     * Root given to bind and cast there to ConstraintLayout; getRoot returns this same reference.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Held as ConstraintLayout rather than a plain View, so the element with id my_profit_layout
     * must be that class or a subclass. A mismatch makes the assignment in bind throw
     * ClassCastException instead of reaching the missing-view path.
     */
    @NonNull
    public final ConstraintLayout myProfitLayout;

    @NonNull
    public final AppCompatTextView myProfitTitle;

    /**
     * Same type rule as myProfitLayout, applied to the element with id my_team_layout.
     */
    @NonNull
    public final ConstraintLayout myTeamLayout;

    @NonNull
    public final AppCompatTextView myTeamTitle;

    /**
     * The six newlyAddedPerson fields pair each value view with a matching Title view. Every one
     * is required, so removing either half of a pair from the layout makes bind fail.
     */
    @NonNull
    public final AppCompatTextView newlyAddedPersonAll;

    @NonNull
    public final AppCompatTextView newlyAddedPersonAllTitle;

    @NonNull
    public final AppCompatTextView newlyAddedPersonDirect;

    @NonNull
    public final AppCompatTextView newlyAddedPersonDirectTitle;

    @NonNull
    public final AppCompatTextView newlyAddedPersonIndirect;

    @NonNull
    public final AppCompatTextView newlyAddedPersonIndirectTitle;

    /**
     * The profit fields likewise pair amount and title views. All are required, and bind checks
     * them in alphabetical order, starting with profit_all_amount.
     */
    @NonNull
    public final AppCompatTextView profitAllAmount;

    @NonNull
    public final AppCompatTextView profitAllTitle;

    /**
     * Typed as LinearLayoutCompat, so profit_check_layout must be that class or a subclass; the
     * same rule holds for team_check_layout below.
     */
    @NonNull
    public final LinearLayoutCompat profitCheckLayout;

    @NonNull
    public final AppCompatTextView profitSelfPushAmount;

    @NonNull
    public final AppCompatTextView profitSelfPushTitle;

    @NonNull
    public final AppCompatTextView profitTeamAmount;

    @NonNull
    public final AppCompatTextView profitTeamTitle;

    /**
     * Typed as AppCompatImageView, like withdrawalInfoImage, so the view found under
     * promotion_image must be an instance of that class for bind to succeed.
     */
    @NonNull
    public final AppCompatImageView promotionImage;

    @NonNull
    public final AppCompatTextView renewVip;

    @NonNull
    public final AppCompatTextView sevenDaysPerson;

    @NonNull
    public final AppCompatTextView sevenDaysProfit;

    @NonNull
    public final AppCompatTextView startWithdrawal;

    @NonNull
    public final LinearLayoutCompat teamCheckLayout;

    @NonNull
    public final AppCompatTextView thirtyDaysPerson;

    @NonNull
    public final AppCompatTextView thirtyDaysProfit;

    /**
     * TitleBar comes from the com.hjq.bar library, and title_bar must inflate to that class. The
     * recruitment binding looks up the same id name in its own layout.
     */
    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final AppCompatTextView todayPerson;

    @NonNull
    public final AppCompatTextView todayProfit;

    /**
     * RoundImageView comes from me.charity.core.frame, and user_avatar must inflate to that class
     * or a subclass for bind to succeed.
     */
    @NonNull
    public final RoundImageView userAvatar;

    @NonNull
    public final AppCompatTextView userEquityCode;

    @NonNull
    public final AppCompatTextView userName;

    @NonNull
    public final AppCompatTextView vipEndTime;

    @NonNull
    public final AppCompatTextView withdrawalAmount;

    @NonNull
    public final AppCompatImageView withdrawalInfoImage;

    @NonNull
    public final AppCompatTextView yesterdayPerson;

    @NonNull
    public final AppCompatTextView yesterdayProfit;

    /**
     * Takes the root followed by the 36 children in the order bind finds them. It does no checks,
     * so a direct caller must supply non-null views, as the NonNull annotations state.
     */
    public ActivityPartnerCenterBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout myProfitLayout, @NonNull AppCompatTextView myProfitTitle,
            @NonNull ConstraintLayout myTeamLayout, @NonNull AppCompatTextView myTeamTitle,
            @NonNull AppCompatTextView newlyAddedPersonAll,
            @NonNull AppCompatTextView newlyAddedPersonAllTitle,
            @NonNull AppCompatTextView newlyAddedPersonDirect,
            @NonNull AppCompatTextView newlyAddedPersonDirectTitle,
            @NonNull AppCompatTextView newlyAddedPersonIndirect,
            @NonNull AppCompatTextView newlyAddedPersonIndirectTitle,
            @NonNull AppCompatTextView profitAllAmount, @NonNull AppCompatTextView profitAllTitle,
            @NonNull LinearLayoutCompat profitCheckLayout,
            @NonNull AppCompatTextView profitSelfPushAmount,
            @NonNull AppCompatTextView profitSelfPushTitle,
            @NonNull AppCompatTextView profitTeamAmount, @NonNull AppCompatTextView profitTeamTitle,
            @NonNull AppCompatImageView promotionImage, @NonNull AppCompatTextView renewVip,
            @NonNull AppCompatTextView sevenDaysPerson,
            @NonNull AppCompatTextView sevenDaysProfit,
            @NonNull AppCompatTextView startWithdrawal,
            @NonNull LinearLayoutCompat teamCheckLayout,
            @NonNull AppCompatTextView thirtyDaysPerson,
            @NonNull AppCompatTextView thirtyDaysProfit, @NonNull TitleBar titleBar,
            @NonNull AppCompatTextView todayPerson, @NonNull AppCompatTextView todayProfit,
            @NonNull RoundImageView userAvatar, @NonNull AppCompatTextView userEquityCode,
            @NonNull AppCompatTextView userName, @NonNull AppCompatTextView vipEndTime,
            @NonNull AppCompatTextView withdrawalAmount,
            @NonNull AppCompatImageView withdrawalInfoImage,
            @NonNull AppCompatTextView yesterdayPerson,
            @NonNull AppCompatTextView yesterdayProfit) {
        // One-time assignments to final fields, so an instance cannot be pointed at another tree;
        // a new tree needs a fresh bind.
        this.rootView = rootView;
        this.myProfitLayout = myProfitLayout;
        this.myProfitTitle = myProfitTitle;
        this.myTeamLayout = myTeamLayout;
        this.myTeamTitle = myTeamTitle;
        this.newlyAddedPersonAll = newlyAddedPersonAll;
        this.newlyAddedPersonAllTitle = newlyAddedPersonAllTitle;
        this.newlyAddedPersonDirect = newlyAddedPersonDirect;
        this.newlyAddedPersonDirectTitle = newlyAddedPersonDirectTitle;
        this.newlyAddedPersonIndirect = newlyAddedPersonIndirect;
        this.newlyAddedPersonIndirectTitle = newlyAddedPersonIndirectTitle;
        this.profitAllAmount = profitAllAmount;
        this.profitAllTitle = profitAllTitle;
        this.profitCheckLayout = profitCheckLayout;
        this.profitSelfPushAmount = profitSelfPushAmount;
        this.profitSelfPushTitle = profitSelfPushTitle;
        this.profitTeamAmount = profitTeamAmount;
        this.profitTeamTitle = profitTeamTitle;
        this.promotionImage = promotionImage;
        this.renewVip = renewVip;
        this.sevenDaysPerson = sevenDaysPerson;
        this.sevenDaysProfit = sevenDaysProfit;
        this.startWithdrawal = startWithdrawal;
        this.teamCheckLayout = teamCheckLayout;
        this.thirtyDaysPerson = thirtyDaysPerson;
        this.thirtyDaysProfit = thirtyDaysProfit;
        this.titleBar = titleBar;
        this.todayPerson = todayPerson;
        this.todayProfit = todayProfit;
        this.userAvatar = userAvatar;
        this.userEquityCode = userEquityCode;
        this.userName = userName;
        this.vipEndTime = vipEndTime;
        this.withdrawalAmount = withdrawalAmount;
        this.withdrawalInfoImage = withdrawalInfoImage;
        this.yesterdayPerson = yesterdayPerson;
        this.yesterdayProfit = yesterdayProfit;
    }

    /**
     * Returns the same root on every call, with no lookup.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container and is
     * returned detached.
     */
    @NonNull
    public static ActivityPartnerCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPartnerCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always passes attachToRoot false. A given parent only supplies layout params
        // here, and attaching happens by hand below.
        View root = inflater.inflate(R.layout.activity_partner_center, parent, false);
        // With attachToParent true, parent must not be null, or addView throws
        // NullPointerException before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        // The new root goes through the same checks as a caller-supplied one, so a layout lacking
        // a required id fails here too.
        return bind(root);
    }

    /**
     * Works on any root that contains all 36 ids, whether or not this class inflated it.
     * ViewBindings.findChildViewById searches the views under rootView, not rootView itself.
     */
    @NonNull
    public static ActivityPartnerCenterBinding bind(@NonNull View rootView) {
        // Updated before every lookup, so after a break it names the id that just failed.
        int id;
        // Any break leaves this block and falls through to the throw. The only normal exit is the
        // return at the block's end, so code after the block runs only on failure.
        missingId: {
            id = R.id.my_profit_layout;
            ConstraintLayout myProfitLayout = ViewBindings.findChildViewById(rootView, id);
            if (myProfitLayout == null) {
                break missingId;
            }

            id = R.id.my_profit_title;
            AppCompatTextView myProfitTitle = ViewBindings.findChildViewById(rootView, id);
            if (myProfitTitle == null) {
                break missingId;
            }

            id = R.id.my_team_layout;
            ConstraintLayout myTeamLayout = ViewBindings.findChildViewById(rootView, id);
            if (myTeamLayout == null) {
                break missingId;
            }

            id = R.id.my_team_title;
            AppCompatTextView myTeamTitle = ViewBindings.findChildViewById(rootView, id);
            if (myTeamTitle == null) {
                break missingId;
            }

            id = R.id.newly_added_person_all;
            AppCompatTextView newlyAddedPersonAll = ViewBindings.findChildViewById(rootView, id);
            if (newlyAddedPersonAll == null) {
                break missingId;
            }

            id = R.id.newly_added_person_all_title;
            AppCompatTextView newlyAddedPersonAllTitle = ViewBindings.findChildViewById(rootView, id);
            if (newlyAddedPersonAllTitle == null) {
                break missingId;
            }

            id = R.id.newly_added_person_direct;
            AppCompatTextView newlyAddedPersonDirect = ViewBindings.findChildViewById(rootView, id);
            if (newlyAddedPersonDirect == null) {
                break missingId;
            }

            id = R.id.newly_added_person_direct_title;
            AppCompatTextView newlyAddedPersonDirectTitle = ViewBindings.findChildViewById(rootView, id);
            if (newlyAddedPersonDirectTitle == null) {
                break missingId;
            }

            id = R.id.newly_added_person_indirect;
            AppCompatTextView newlyAddedPersonIndirect = ViewBindings.findChildViewById(rootView, id);
            if (newlyAddedPersonIndirect == null) {
                break missingId;
            }

            id = R.id.newly_added_person_indirect_title;
            AppCompatTextView newlyAddedPersonIndirectTitle = ViewBindings.findChildViewById(rootView, id);
            if (newlyAddedPersonIndirectTitle == null) {
                break missingId;
            }

            id = R.id.profit_all_amount;
            AppCompatTextView profitAllAmount = ViewBindings.findChildViewById(rootView, id);
            if (profitAllAmount == null) {
                break missingId;
            }

            id = R.id.profit_all_title;
            AppCompatTextView profitAllTitle = ViewBindings.findChildViewById(rootView, id);
            if (profitAllTitle == null) {
                break missingId;
            }

            id = R.id.profit_check_layout;
            LinearLayoutCompat profitCheckLayout = ViewBindings.findChildViewById(rootView, id);
            if (profitCheckLayout == null) {
                break missingId;
            }

            id = R.id.profit_self_push_amount;
            AppCompatTextView profitSelfPushAmount = ViewBindings.findChildViewById(rootView, id);
            if (profitSelfPushAmount == null) {
                break missingId;
            }

            id = R.id.profit_self_push_title;
            AppCompatTextView profitSelfPushTitle = ViewBindings.findChildViewById(rootView, id);
            if (profitSelfPushTitle == null) {
                break missingId;
            }

            id = R.id.profit_team_amount;
            AppCompatTextView profitTeamAmount = ViewBindings.findChildViewById(rootView, id);
            if (profitTeamAmount == null) {
                break missingId;
            }

            id = R.id.profit_team_title;
            AppCompatTextView profitTeamTitle = ViewBindings.findChildViewById(rootView, id);
            if (profitTeamTitle == null) {
                break missingId;
            }

            id = R.id.promotion_image;
            AppCompatImageView promotionImage = ViewBindings.findChildViewById(rootView, id);
            if (promotionImage == null) {
                break missingId;
            }

            id = R.id.renew_vip;
            AppCompatTextView renewVip = ViewBindings.findChildViewById(rootView, id);
            if (renewVip == null) {
                break missingId;
            }

            id = R.id.seven_days_person;
            AppCompatTextView sevenDaysPerson = ViewBindings.findChildViewById(rootView, id);
            if (sevenDaysPerson == null) {
                break missingId;
            }

            id = R.id.seven_days_profit;
            AppCompatTextView sevenDaysProfit = ViewBindings.findChildViewById(rootView, id);
            if (sevenDaysProfit == null) {
                break missingId;
            }

            id = R.id.start_withdrawal;
            AppCompatTextView startWithdrawal = ViewBindings.findChildViewById(rootView, id);
            if (startWithdrawal == null) {
                break missingId;
            }

            id = R.id.team_check_layout;
            LinearLayoutCompat teamCheckLayout = ViewBindings.findChildViewById(rootView, id);
            if (teamCheckLayout == null) {
                break missingId;
            }

            id = R.id.thirty_days_person;
            AppCompatTextView thirtyDaysPerson = ViewBindings.findChildViewById(rootView, id);
            if (thirtyDaysPerson == null) {
                break missingId;
            }

            id = R.id.thirty_days_profit;
            AppCompatTextView thirtyDaysProfit = ViewBindings.findChildViewById(rootView, id);
            if (thirtyDaysProfit == null) {
                break missingId;
            }

            // Order matters only for the error message. With title_bar and today_person both
            // absent, title_bar is tried first, id keeps R.id.title_bar, and that view is
            // reported.
            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.today_person;
            AppCompatTextView todayPerson = ViewBindings.findChildViewById(rootView, id);
            if (todayPerson == null) {
                break missingId;
            }

            id = R.id.today_profit;
            AppCompatTextView todayProfit = ViewBindings.findChildViewById(rootView, id);
            if (todayProfit == null) {
                break missingId;
            }

            // A found view of the wrong class still fails here, with ClassCastException from the
            // assignment rather than the null check.
            id = R.id.user_avatar;
            RoundImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
            if (userAvatar == null) {
                break missingId;
            }

            id = R.id.user_equity_code;
            AppCompatTextView userEquityCode = ViewBindings.findChildViewById(rootView, id);
            if (userEquityCode == null) {
                break missingId;
            }

            id = R.id.user_name;
            AppCompatTextView userName = ViewBindings.findChildViewById(rootView, id);
            if (userName == null) {
                break missingId;
            }

            id = R.id.vip_end_time;
            AppCompatTextView vipEndTime = ViewBindings.findChildViewById(rootView, id);
            if (vipEndTime == null) {
                break missingId;
            }

            id = R.id.withdrawal_amount;
            AppCompatTextView withdrawalAmount = ViewBindings.findChildViewById(rootView, id);
            if (withdrawalAmount == null) {
                break missingId;
            }

            id = R.id.withdrawal_info_image;
            AppCompatImageView withdrawalInfoImage = ViewBindings.findChildViewById(rootView, id);
            if (withdrawalInfoImage == null) {
                break missingId;
            }

            id = R.id.yesterday_person;
            AppCompatTextView yesterdayPerson = ViewBindings.findChildViewById(rootView, id);
            if (yesterdayPerson == null) {
                break missingId;
            }

            id = R.id.yesterday_profit;
            AppCompatTextView yesterdayProfit = ViewBindings.findChildViewById(rootView, id);
            if (yesterdayProfit == null) {
                break missingId;
            }

            // Reached only when all 36 lookups found a view. The cast of rootView throws
            // ClassCastException if the layout's top element is not a ConstraintLayout.
            return new ActivityPartnerCenterBinding((ConstraintLayout) rootView, myProfitLayout,
                    myProfitTitle, myTeamLayout, myTeamTitle, newlyAddedPersonAll,
                    newlyAddedPersonAllTitle, newlyAddedPersonDirect, newlyAddedPersonDirectTitle,
                    newlyAddedPersonIndirect, newlyAddedPersonIndirectTitle, profitAllAmount,
                    profitAllTitle, profitCheckLayout, profitSelfPushAmount, profitSelfPushTitle,
                    profitTeamAmount, profitTeamTitle, promotionImage, renewVip, sevenDaysPerson,
                    sevenDaysProfit, startWithdrawal, teamCheckLayout, thirtyDaysPerson,
                    thirtyDaysProfit, titleBar, todayPerson, todayProfit, userAvatar,
                    userEquityCode, userName, vipEndTime, withdrawalAmount, withdrawalInfoImage,
                    yesterdayPerson, yesterdayProfit);
        }
        // getResourceName turns the failing id into package:id/name form. For example, the name
        // ends in id/yesterday_profit when that final lookup is the one that failed.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is unchecked, so callers are not forced to catch it, and a layout
        // missing a view fails at binding time.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
