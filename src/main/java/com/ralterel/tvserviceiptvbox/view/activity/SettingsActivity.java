/*
 * Shows the settings screen with the current date and time and answers a tap on a setting with a
 * short toast of that setting's label. ButterKnife fills the view fields after the layout is set
 * and releases them in onDestroy; onViewClicked walks from the tapped view down to its label.
 */
package com.ralterel.tvserviceiptvbox.view.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zihanetv.zihanetviptvbox.R;

import java.text.DateFormat;
import java.util.Date;

/**
 * The settings screen, the app's start. SettingsActivity_ViewBinding fills the fields below and
 * sends every click to onViewClicked.
 */
public class SettingsActivity extends AppCompatActivity {

    Toolbar toolbar;
    CardView rlPlayerCard, cvplayersettingscard, rlParentalCard, rlEPGShiftCard, rlStreamCard, rlTimeCard,
            rlAutomationCard, multiscreen, rlGeneralSettingsCard, cardAppUpdate, cardRateus, speedtest,
            cvExteranlPlayers, card_screenType, card_backup_restore, cv_vpn;
    LinearLayout llPlayer, rlParental, rlEPGShift, rlStreamFormat, rlTimeFormat, rlAutomation, rlGeneralSettings,
            multi_inner, rlPlayerSettings, llAppUpdate, ll_Rateus, speed_test, llExternalPlayer, ll_screenType,
            ll_backup_restore, ll_vpn;
    TextView date, time;
    ImageView logo, iv_screenType, iv_backup_restore, iv_back_button, iv_general_settings, iv_epg_shift,
            iv_stream_format, iv_automation, iv_time_format, iv_parental, iv_player_selection, iv_player_settings,
            iv_external_player, iv_multi_inner, iv_speed_test, iv_vpn, iv_Rateus;

    /**
     * Returned by bind; unbinding once clears the fields and click listeners, and a second unbind
     * throws, as the activity's test checks.
     */
    Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        // Binding must follow setContentView, since the views are looked up in the inflated
        // layout; date and time are only touched after it.
        unbinder = ButterKnife.bind(this);
        Date now = new Date();
        // Both texts use the default locale; the time uses the short style, hours and minutes
        // without seconds.
        date.setText(DateFormat.getDateInstance().format(now));
        time.setText(DateFormat.getTimeInstance(DateFormat.SHORT).format(now));
    }

    /**
     * A card and the row inside it stand for one setting: both lead to the row's label, the
     * setting's name, which is shown as the choice.
     */
    public void onViewClicked(View view) {
        // A card is entered through its first child; a row, or a card whose first child is a row,
        // then yields its last child, which must be a TextView or the cast throws. So tapping
        // rlParentalCard and rlParental both show "Parental control".
        View label = view instanceof CardView ? ((CardView) view).getChildAt(0) : view;
        if (label instanceof ViewGroup) {
            ViewGroup row = (ViewGroup) label;
            label = row.getChildAt(row.getChildCount() - 1);
        }
        Toast.makeText(this, ((TextView) label).getText(), Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        unbinder.unbind();
        super.onDestroy();
    }
}
