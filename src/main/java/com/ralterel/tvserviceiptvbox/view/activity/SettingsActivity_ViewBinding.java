/*
 * Connects SettingsActivity's layout to the activity's fields. The constructor looks up each
 * required view in the source hierarchy by resource id, casts it to the declared widget type and
 * stores it on the activity. For the clickable rows and cards it also installs a debounced
 * listener that forwards the click to the activity's single onViewClicked(View) handler. Each
 * clickable view is kept in a field of this binding so that unbind() can detach its listener
 * later. The binding holds the activity in target until unbind() runs; unbind() clears the
 * activity's view fields, removes the listeners and drops the references, and a second call
 * throws.
 */
package com.ralterel.tvserviceiptvbox.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zihanetv.zihanetviptvbox.R;

/**
 * Implements Unbinder, whose unbind() is the one teardown point for everything the constructor
 * sets up on the activity and its views.
 */
public class SettingsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(), which uses null here as its already-unbound
     * marker.
     */
    public SettingsActivity target;

    /**
     * Each View field from here down keeps one clickable view found in the constructor, so that
     * unbind() can call setOnClickListener(null) on it. The typed references the activity actually
     * uses live on the activity, not here.
     */
    public View rlPlayerCardView;

    public View cvPlayerSettingsCardView;

    public View rlParentalView;

    public View rlParentalCardView;

    public View rlEPGShiftView;

    public View rlEPGShiftCardView;

    public View rlStreamFormatView;

    public View rlStreamCardView;

    public View rlTimeFormatView;

    public View rlTimeCardView;

    public View rlAutomationView;

    public View rlAutomationCardView;

    public View rlGeneralSettingsView;

    public View multiscreenView;

    public View multiInnerView;

    public View rlGeneralSettingsCardView;

    public View rlPlayerSettingsView;

    public View cardAppUpdateView;

    public View llAppUpdateView;

    public View cardRateusView;

    /**
     * Holds the view bound to the activity's speedtest card; it is a different field from
     * speedTestView below, which holds the speed_test row, and the two names differ only in letter
     * case.
     */
    public View speedtestView;

    public View llRateusView;

    public View speedTestView;

    public View cvExternalPlayersView;

    public View llExternalPlayerView;

    public View cardScreenTypeView;

    public View llScreenTypeView;

    public View cardBackupRestoreView;

    public View llBackupRestoreView;

    public View cvVpnView;

    public View llVpnView;

    /**
     * The only click-bound view with no matching activity field, so this reference is the sole
     * handle unbind() has on it.
     */
    public View rlSubtitleTrackView;

    /**
     * Runs every lookup in a fixed order against source, which must already contain every id used
     * here. The first missing id or wrong widget type throws IllegalStateException with the quoted
     * description in its message. Fields assigned before that point stay set and later ones stay
     * untouched.
     */
    public SettingsActivity_ViewBinding(SettingsActivity target, View source) {
        // The listeners created below refer to the constructor parameter target, which shadows
        // this field. Nulling this field later therefore does not stop them from reaching the
        // activity, and that is why unbind() must also remove each listener.
        this.target = target;

        // findRequiredViewAsType combines lookup and cast for views that only need a field and no
        // listener; the quoted description is used only for the exception message.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.tv_active_conn_label, "field 'toolbar'", Toolbar.class);
        // Reused for each clickable view: it carries the found view through the cast, the
        // binding's own field and the listener setup before the next lookup overwrites it.
        View view;
        // The description names both the field and the method because this view gets both, so a
        // missing id reports everything that depended on it.
        view = Utils.findRequiredView(source, R.id.debug_logs, "field 'rlPlayerCard' and method 'onViewClicked'");
        // Kept apart from the lookup so the untyped View can be saved below; a view that is not a
        // CardView fails here instead of later in the activity.
        target.rlPlayerCard = Utils.castView(view, R.id.debug_logs, "field 'rlPlayerCard'", CardView.class);
        // Saved before the listener is attached so unbind() has the exact view it must detach.
        rlPlayerCardView = view;
        // DebouncingOnClickListener ignores a click that arrives while an earlier click from any
        // listener of that class is still blocking, until the main thread runs the posted
        // re-enable. This keeps a fast double tap from running onViewClicked twice, and it also
        // means two different rows tapped in the same frame yield only one call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every clickable view in this binding calls the same handler and passes itself as
                // v, so the activity has to tell them apart from v, for example by its id.
                target.onViewClicked(v);
            }
        });
        // llPlayer is bound only as a typed field; it gets no listener and so has no saved View in
        // this binding.
        target.llPlayer = Utils.findRequiredViewAsType(source, R.id.ll_season_button_main_layout, "field 'llPlayer'", LinearLayout.class);
        // The rows largely come in pairs, a CardView and a LinearLayout, and both members of a
        // pair forward to onViewClicked, so a tap on either one reaches the handler.
        view = Utils.findRequiredView(source, R.id.debug_text_view, "field 'cvplayersettingscard' and method 'onViewClicked'");
        target.cvplayersettingscard = Utils.castView(view, R.id.debug_text_view, "field 'cvplayersettingscard'", CardView.class);
        cvPlayerSettingsCardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The field name here must match the activity's declaration exactly. Renaming a field
        // there means changing its assignment in this constructor and its null-out in unbind().
        view = Utils.findRequiredView(source, R.id.rl_sidebar, "field 'rlParental' and method 'onViewClicked'");
        target.rlParental = Utils.castView(view, R.id.rl_sidebar, "field 'rlParental'", LinearLayout.class);
        rlParentalView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The declared type passed to castView must agree with the layout: swapping this row to a
        // LinearLayout in XML without changing CardView here makes binding throw at startup.
        view = Utils.findRequiredView(source, R.id.rl_skip, "field 'rlParentalCard' and method 'onViewClicked'");
        target.rlParentalCard = Utils.castView(view, R.id.rl_skip, "field 'rlParentalCard'", CardView.class);
        rlParentalCardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Same sequence as above: lookup, cast to LinearLayout, save for unbind(), then attach the
        // debounced forwarder.
        view = Utils.findRequiredView(source, R.id.rl_layout_to_hide_8, "field 'rlEPGShift' and method 'onViewClicked'");
        target.rlEPGShift = Utils.castView(view, R.id.rl_layout_to_hide_8, "field 'rlEPGShift'", LinearLayout.class);
        rlEPGShiftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_left, "field 'rlEPGShiftCard' and method 'onViewClicked'");
        target.rlEPGShiftCard = Utils.castView(view, R.id.rl_left, "field 'rlEPGShiftCard'", CardView.class);
        rlEPGShiftCardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.row_header, "field 'rlStreamFormat' and method 'onViewClicked'");
        target.rlStreamFormat = Utils.castView(view, R.id.row_header, "field 'rlStreamFormat'", LinearLayout.class);
        rlStreamFormatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.row_header_description, "field 'rlStreamCard' and method 'onViewClicked'");
        target.rlStreamCard = Utils.castView(view, R.id.row_header_description, "field 'rlStreamCard'", CardView.class);
        rlStreamCardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // rlTimeFormat and rlTimeCard below form another LinearLayout and CardView pair, each
        // saved separately for teardown.
        view = Utils.findRequiredView(source, R.id.rv_top_divider, "field 'rlTimeFormat' and method 'onViewClicked'");
        target.rlTimeFormat = Utils.castView(view, R.id.rv_top_divider, "field 'rlTimeFormat'", LinearLayout.class);
        rlTimeFormatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rv_video_pick, "field 'rlTimeCard' and method 'onViewClicked'");
        target.rlTimeCard = Utils.castView(view, R.id.rv_video_pick, "field 'rlTimeCard'", CardView.class);
        rlTimeCardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // rlAutomation and rlAutomationCard follow the same pairing; both trigger onViewClicked.
        view = Utils.findRequiredView(source, R.id.rl_epg_shift_card, "field 'rlAutomation' and method 'onViewClicked'");
        target.rlAutomation = Utils.castView(view, R.id.rl_epg_shift_card, "field 'rlAutomation'", LinearLayout.class);
        rlAutomationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_episodes_box, "field 'rlAutomationCard' and method 'onViewClicked'");
        target.rlAutomationCard = Utils.castView(view, R.id.rl_episodes_box, "field 'rlAutomationCard'", CardView.class);
        rlAutomationCardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_movie_bottom, "field 'rlGeneralSettings' and method 'onViewClicked'");
        target.rlGeneralSettings = Utils.castView(view, R.id.rl_movie_bottom, "field 'rlGeneralSettings'", LinearLayout.class);
        rlGeneralSettingsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // multiscreen is the CardView and multi_inner, bound next, is the LinearLayout of its
        // pair.
        view = Utils.findRequiredView(source, R.id.nav_play_with_cast, "field 'multiscreen' and method 'onViewClicked'");
        target.multiscreen = Utils.castView(view, R.id.nav_play_with_cast, "field 'multiscreen'", CardView.class);
        multiscreenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.nav_open, "field 'multi_inner' and method 'onViewClicked'");
        target.multi_inner = Utils.castView(view, R.id.nav_open, "field 'multi_inner'", LinearLayout.class);
        multiInnerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_movie_image, "field 'rlGeneralSettingsCard' and method 'onViewClicked'");
        target.rlGeneralSettingsCard = Utils.castView(view, R.id.rl_movie_image, "field 'rlGeneralSettingsCard'", CardView.class);
        rlGeneralSettingsCardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // date, time and logo are display-only and receive no listener, but a missing id for any
        // of them still aborts binding.
        target.date = Utils.findRequiredViewAsType(source, R.id.decor_title_container, "field 'date'", TextView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.transitionPosition, "field 'time'", TextView.class);
        target.logo = Utils.findRequiredViewAsType(source, R.id.material_hour_text_input, "field 'logo'", ImageView.class);
        // rlPlayerSettings is bound after the display fields; the order only decides which failure
        // is reported first, since each lookup is independent.
        view = Utils.findRequiredView(source, R.id.rl_time_format_card, "field 'rlPlayerSettings' and method 'onViewClicked'");
        target.rlPlayerSettings = Utils.castView(view, R.id.rl_time_format_card, "field 'rlPlayerSettings'", LinearLayout.class);
        rlPlayerSettingsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // cardAppUpdate and llAppUpdate below form the app-update pair, both routed to
        // onViewClicked.
        view = Utils.findRequiredView(source, R.id.card_app_update, "field 'cardAppUpdate' and method 'onViewClicked'");
        target.cardAppUpdate = Utils.castView(view, R.id.card_app_update, "field 'cardAppUpdate'", CardView.class);
        cardAppUpdateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_buy_premium_version, "field 'llAppUpdate' and method 'onViewClicked'");
        target.llAppUpdate = Utils.castView(view, R.id.ll_buy_premium_version, "field 'llAppUpdate'", LinearLayout.class);
        llAppUpdateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // cardRateus and ll_Rateus, bound two steps later, form the rate-us pair; speedtest sits
        // between them in this sequence.
        view = Utils.findRequiredView(source, R.id.card_Rateus, "field 'cardRateus' and method 'onViewClicked'");
        target.cardRateus = Utils.castView(view, R.id.card_Rateus, "field 'cardRateus'", CardView.class);
        cardRateusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // speedtest is the CardView and speed_test below is the LinearLayout. Their saved views go
        // to speedtestView and speedTestView respectively, so changing one must not touch the
        // other.
        view = Utils.findRequiredView(source, R.id.stop, "field 'speedtest' and method 'onViewClicked'");
        target.speedtest = Utils.castView(view, R.id.stop, "field 'speedtest'", CardView.class);
        speedtestView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_back_click, "field 'll_Rateus' and method 'onViewClicked'");
        target.ll_Rateus = Utils.castView(view, R.id.ll_back_click, "field 'll_Rateus'", LinearLayout.class);
        llRateusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.status_text, "field 'speed_test' and method 'onViewClicked'");
        target.speed_test = Utils.castView(view, R.id.status_text, "field 'speed_test'", LinearLayout.class);
        speedTestView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // cvExteranlPlayers is the activity's field name as declared, and this assignment must use
        // it unchanged.
        view = Utils.findRequiredView(source, R.id.deafult, "field 'cvExteranlPlayers' and method 'onViewClicked'");
        target.cvExteranlPlayers = Utils.castView(view, R.id.deafult, "field 'cvExteranlPlayers'", CardView.class);
        cvExternalPlayersView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_knownfor_box, "field 'llExternalPlayer' and method 'onViewClicked'");
        target.llExternalPlayer = Utils.castView(view, R.id.ll_knownfor_box, "field 'llExternalPlayer'", LinearLayout.class);
        llExternalPlayerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // card_screenType and ll_screenType are both clickable, while iv_screenType just after
        // them is only a typed field.
        view = Utils.findRequiredView(source, R.id.card_screenType, "field 'card_screenType' and method 'onViewClicked'");
        target.card_screenType = Utils.castView(view, R.id.card_screenType, "field 'card_screenType'", CardView.class);
        cardScreenTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_status_updating, "field 'll_screenType' and method 'onViewClicked'");
        target.ll_screenType = Utils.castView(view, R.id.ll_status_updating, "field 'll_screenType'", LinearLayout.class);
        llScreenTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Bound without a listener; taps on this image reach no handler through this binding.
        target.iv_screenType = Utils.findRequiredViewAsType(source, R.id.label, "field 'iv_screenType'", ImageView.class);
        // card_backup_restore and ll_backup_restore repeat the card and row pattern, with
        // iv_backup_restore as a plain image field after them.
        view = Utils.findRequiredView(source, R.id.card_backup_restore, "field 'card_backup_restore' and method 'onViewClicked'");
        target.card_backup_restore = Utils.castView(view, R.id.card_backup_restore, "field 'card_backup_restore'", CardView.class);
        cardBackupRestoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_channel_and_program, "field 'll_backup_restore' and method 'onViewClicked'");
        target.ll_backup_restore = Utils.castView(view, R.id.ll_channel_and_program, "field 'll_backup_restore'", LinearLayout.class);
        llBackupRestoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.iv_backup_restore = Utils.findRequiredViewAsType(source, R.id.iv_close_sidebar, "field 'iv_backup_restore'", ImageView.class);
        // cv_vpn and ll_vpn are the last CardView and LinearLayout pair bound with listeners.
        view = Utils.findRequiredView(source, R.id.decelerateAndComplete, "field 'cv_vpn' and method 'onViewClicked'");
        target.cv_vpn = Utils.castView(view, R.id.decelerateAndComplete, "field 'cv_vpn'", CardView.class);
        cvVpnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.lv_ch, "field 'll_vpn' and method 'onViewClicked'");
        target.ll_vpn = Utils.castView(view, R.id.lv_ch, "field 'll_vpn'", LinearLayout.class);
        llVpnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The ImageViews from here to iv_Rateus are typed fields only. None of them gets a
        // listener or a saved View, so unbind() only nulls them on the activity.
        target.iv_back_button = Utils.findRequiredViewAsType(source, R.id.iv_channel_logo, "field 'iv_back_button'", ImageView.class);
        target.iv_general_settings = Utils.findRequiredViewAsType(source, R.id.iv_login_with_xtream_codes_api, "field 'iv_general_settings'", ImageView.class);
        target.iv_epg_shift = Utils.findRequiredViewAsType(source, R.id.iv_list_users, "field 'iv_epg_shift'", ImageView.class);
        target.iv_stream_format = Utils.findRequiredViewAsType(source, R.id.layout_main, "field 'iv_stream_format'", ImageView.class);
        target.iv_automation = Utils.findRequiredViewAsType(source, R.id.iv_cancel, "field 'iv_automation'", ImageView.class);
        target.iv_time_format = Utils.findRequiredViewAsType(source, R.id.layout_view_hide_channel_name, "field 'iv_time_format'", ImageView.class);
        target.iv_parental = Utils.findRequiredViewAsType(source, R.id.iv_recording, "field 'iv_parental'", ImageView.class);
        target.iv_player_selection = Utils.findRequiredViewAsType(source, R.id.iv_spinner_down, "field 'iv_player_selection'", ImageView.class);
        target.iv_player_settings = Utils.findRequiredViewAsType(source, R.id.iv_splash_bg, "field 'iv_player_settings'", ImageView.class);
        target.iv_external_player = Utils.findRequiredViewAsType(source, R.id.iv_list_users_arrow, "field 'iv_external_player'", ImageView.class);
        target.iv_multi_inner = Utils.findRequiredViewAsType(source, R.id.iv_profile_image, "field 'iv_multi_inner'", ImageView.class);
        target.iv_speed_test = Utils.findRequiredViewAsType(source, R.id.large, "field 'iv_speed_test'", ImageView.class);
        target.iv_vpn = Utils.findRequiredViewAsType(source, R.id.layout_view_show_channel_name, "field 'iv_vpn'", ImageView.class);
        target.iv_Rateus = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_Rateus'", ImageView.class);
        // rl_subtitle_track is looked up but never cast or stored on the activity, since its
        // description names only the method. Its listener is the only reason for the lookup, and a
        // missing id still makes binding fail.
        view = Utils.findRequiredView(source, R.id.rl_subtitle_track, "method 'onViewClicked'");
        rlSubtitleTrackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Tears down in two phases: first the activity's view fields, then the listeners on the saved
     * views. It may be called only once; a second call finds target null and throws.
     */
    @Override
    public void unbind() {
        // Copied to a local so the field can be cleared at once, which marks this binding as spent
        // before any other work.
        SettingsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // With this, and the listener removals below, the binding no longer keeps the activity
        // reachable through its own fields or the views' listeners.
        this.target = null;

        // Nulls each field the constructor assigned, in the same order. Code in the activity that
        // reads these views after unbind() gets null, and adding a binding above means adding its
        // null-out here.
        target.toolbar = null;
        target.rlPlayerCard = null;
        target.llPlayer = null;
        target.cvplayersettingscard = null;
        target.rlParental = null;
        target.rlParentalCard = null;
        target.rlEPGShift = null;
        target.rlEPGShiftCard = null;
        target.rlStreamFormat = null;
        target.rlStreamCard = null;
        target.rlTimeFormat = null;
        target.rlTimeCard = null;
        target.rlAutomation = null;
        target.rlAutomationCard = null;
        target.rlGeneralSettings = null;
        target.multiscreen = null;
        target.multi_inner = null;
        target.rlGeneralSettingsCard = null;
        target.date = null;
        target.time = null;
        target.logo = null;
        target.rlPlayerSettings = null;
        target.cardAppUpdate = null;
        target.llAppUpdate = null;
        target.cardRateus = null;
        target.speedtest = null;
        target.ll_Rateus = null;
        target.speed_test = null;
        target.cvExteranlPlayers = null;
        target.llExternalPlayer = null;
        target.card_screenType = null;
        target.ll_screenType = null;
        target.iv_screenType = null;
        target.card_backup_restore = null;
        target.ll_backup_restore = null;
        target.iv_backup_restore = null;
        target.cv_vpn = null;
        target.ll_vpn = null;
        target.iv_back_button = null;
        target.iv_general_settings = null;
        target.iv_epg_shift = null;
        target.iv_stream_format = null;
        target.iv_automation = null;
        target.iv_time_format = null;
        target.iv_parental = null;
        target.iv_player_selection = null;
        target.iv_player_settings = null;
        target.iv_external_player = null;
        target.iv_multi_inner = null;
        target.iv_speed_test = null;
        target.iv_vpn = null;
        target.iv_Rateus = null;

        // Listeners must be removed explicitly because they capture the activity through the
        // constructor parameter. Each saved view is detached and then its reference is dropped.
        rlPlayerCardView.setOnClickListener(null);
        rlPlayerCardView = null;
        cvPlayerSettingsCardView.setOnClickListener(null);
        cvPlayerSettingsCardView = null;
        rlParentalView.setOnClickListener(null);
        rlParentalView = null;
        rlParentalCardView.setOnClickListener(null);
        rlParentalCardView = null;
        rlEPGShiftView.setOnClickListener(null);
        rlEPGShiftView = null;
        rlEPGShiftCardView.setOnClickListener(null);
        rlEPGShiftCardView = null;
        rlStreamFormatView.setOnClickListener(null);
        rlStreamFormatView = null;
        rlStreamCardView.setOnClickListener(null);
        rlStreamCardView = null;
        rlTimeFormatView.setOnClickListener(null);
        rlTimeFormatView = null;
        rlTimeCardView.setOnClickListener(null);
        rlTimeCardView = null;
        rlAutomationView.setOnClickListener(null);
        rlAutomationView = null;
        rlAutomationCardView.setOnClickListener(null);
        rlAutomationCardView = null;
        rlGeneralSettingsView.setOnClickListener(null);
        rlGeneralSettingsView = null;
        // multiscreenView and multiInnerView are detached like the rest; only views saved in the
        // constructor can be reached here.
        multiscreenView.setOnClickListener(null);
        multiscreenView = null;
        multiInnerView.setOnClickListener(null);
        multiInnerView = null;
        rlGeneralSettingsCardView.setOnClickListener(null);
        rlGeneralSettingsCardView = null;
        rlPlayerSettingsView.setOnClickListener(null);
        rlPlayerSettingsView = null;
        cardAppUpdateView.setOnClickListener(null);
        cardAppUpdateView = null;
        llAppUpdateView.setOnClickListener(null);
        llAppUpdateView = null;
        cardRateusView.setOnClickListener(null);
        cardRateusView = null;
        // speedtestView and speedTestView, cleared a few steps below, are separate views, and both
        // must be detached.
        speedtestView.setOnClickListener(null);
        speedtestView = null;
        llRateusView.setOnClickListener(null);
        llRateusView = null;
        speedTestView.setOnClickListener(null);
        speedTestView = null;
        cvExternalPlayersView.setOnClickListener(null);
        cvExternalPlayersView = null;
        llExternalPlayerView.setOnClickListener(null);
        llExternalPlayerView = null;
        cardScreenTypeView.setOnClickListener(null);
        cardScreenTypeView = null;
        llScreenTypeView.setOnClickListener(null);
        llScreenTypeView = null;
        cardBackupRestoreView.setOnClickListener(null);
        cardBackupRestoreView = null;
        llBackupRestoreView.setOnClickListener(null);
        llBackupRestoreView = null;
        cvVpnView.setOnClickListener(null);
        cvVpnView = null;
        llVpnView.setOnClickListener(null);
        llVpnView = null;
        // rlSubtitleTrackView has no activity field to null, so removing its listener and dropping
        // this reference is its whole teardown.
        rlSubtitleTrackView.setOnClickListener(null);
        rlSubtitleTrackView = null;
    }
}
