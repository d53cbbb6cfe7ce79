/*
 * Debug preference screen for switching the app environment, clearing stored data and cache, and
 * tuning the event reporter. onCreate first injects AppConfig, ActivityHost and UserManager
 * through the generated component. It then points the preference manager at a private preferences
 * file, inflates the XML and seeds each entry's value or summary. The event entries are set up
 * only when Stats.instance is an EventReportImpl. onPreferenceChange receives edits back: an
 * environment change updates AppConfig, clears the login and schedules a restart, while an event
 * setting is written into the tracker, which is then stopped and initialised again.
 * onPreferenceClick deletes the data or cache directories and measures them again.
 */
package com.evvera.xyf.experimental.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.preference.EditTextPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.preference.SwitchPreference;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import com.evvera.xyf.App;
import com.evvera.xyf.R;
import com.evvera.xyf.core.ActivityHost;
import com.evvera.xyf.core.AppConfig;
import com.evvera.xyf.core.Stats;
import com.evvera.xyf.core.StatsTracker;
import com.evvera.xyf.core.UserManager;
import com.evvera.xyf.experimental.component.DaggerDebugSettingComponent;
import com.evvera.xyf.report.EventReportImpl;
import com.evvera.xyf.utils.common.DataFormatUtils;
import com.evvera.xyf.utils.file.FileUtils;
import com.evvera.xyf.utils.android.ToastUtils;

import javax.inject.Inject;

import timber.log.Timber;

public class DebugSettingFragment extends PreferenceFragment implements Preference.OnPreferenceChangeListener, Preference.OnPreferenceClickListener {

    /**
     * Keys 0..2 map to themselves and turn a list index into an environment value. Keys 3..5 map
     * to 0..2 and turn environment + 3 into a list index, so environment -1 gives key 2 and index
     * 2. SparseIntArray returns 0 for any absent key.
     */
    private static final SparseIntArray environmentIndexMap = new SparseIntArray();

    static {
        environmentIndexMap.put(0, 0);
        environmentIndexMap.put(1, 1);
        environmentIndexMap.put(2, 2);
        // Example: environment 0 reads key 3 and selects list index 0, and environment 2 reads key
        // 5 and selects index 2.
        environmentIndexMap.put(3, 0);
        environmentIndexMap.put(4, 1);
        environmentIndexMap.put(5, 2);
    }

    /**
     * Filled by DebugSettingFragmentMembersInjector during onCreate; null before injection.
     */
    @Inject
    AppConfig appConfig;
    @Inject
    ActivityHost appSession;
    @Inject
    UserManager userManager;

    /**
     * Set only when Stats.instance is an EventReportImpl; while it stays null, the event
     * preferences are neither seeded nor handled on change.
     */
    EventReportImpl eventTracker;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection has to come first, because the environment setup below reads appConfig.
        // getActivity() must already be attached here.
        DaggerDebugSettingComponent.Builder builder = DaggerDebugSettingComponent.builder();
        builder.appComponent(((App) getActivity().getApplication()).appComponent);
        builder.build().inject(this);

        // Name and mode must be set before addPreferencesFromResource so the inflated preferences
        // read from and persist to this private file.
        getPreferenceManager().setSharedPreferencesName("debug_setting_preferences");
        getPreferenceManager().setSharedPreferencesMode(Context.MODE_PRIVATE);
        addPreferencesFromResource(R.xml.preferences);

        // The cast assumes the XML declares this key as a ListPreference.
        ListPreference environment = (ListPreference) findPreference(getString(R.string.debug_key_environment));
        environment.setOnPreferenceChangeListener(this);
        // An environment outside -3..2 gives an absent key and therefore index 0.
        environment.setValueIndex(environmentIndexMap.get(appConfig.getEnvironment() + 3));
        environment.setSummary("当前环境:" + appConfig.getAppVersion());

        //data
        Preference data = findPreference(getString(R.string.debug_key_storage_data));
        data.setOnPreferenceClickListener(this);
        // A size of zero or less shows the "no data" summary; anything larger is formatted by
        // DataFormatUtils.
        long dataSize = FileUtils.getSize(getActivity().getFilesDir());
        if (dataSize <= 0) {
            data.setSummary("无数据占用");
        } else {
            data.setSummary("数据占用:" + DataFormatUtils.formatFileSize(dataSize));
        }

        //cache
        Preference cache = findPreference(getString(R.string.debug_key_storage_cache));
        cache.setOnPreferenceClickListener(this);
        // The cache figure adds the internal and external cache directories, matching the two
        // directories cleared in onPreferenceClick.
        long cacheSize = FileUtils.getSize(getActivity().getCacheDir()) + FileUtils.getSize(getActivity().getExternalCacheDir());
        if (cacheSize <= 0) {
            cache.setSummary("无数据占用");
        } else {
            cache.setSummary("数据占用:" + DataFormatUtils.formatFileSize(cacheSize));
        }

        StatsTracker tracker = Stats.instance;
        // Only the EventReportImpl type exposes the buffer fields edited here, so other tracker
        // types skip this block.
        if (tracker instanceof EventReportImpl) {
            eventTracker = (EventReportImpl) tracker;

            EditTextPreference bufferDuration = (EditTextPreference) findPreference(getString(R.string.debug_key_event_duration));
            bufferDuration.setOnPreferenceChangeListener(this);
            // The edit dialogs start from the tracker's current values as text, because
            // EditTextPreference holds strings that onPreferenceChange parses back with
            // Integer.parseInt.
            bufferDuration.setText(String.valueOf(eventTracker.bufferTimeout));

            EditTextPreference maxCount = (EditTextPreference) findPreference(getString(R.string.debug_key_event_max_count));
            maxCount.setOnPreferenceChangeListener(this);
            maxCount.setText(String.valueOf(eventTracker.bufferSize));

            SwitchPreference debugMode = (SwitchPreference) findPreference(getString(R.string.debug_key_event_debug_mode));
            debugMode.setOnPreferenceChangeListener(this);
            debugMode.setChecked(eventTracker.batchEnabled);
        }
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        // Returning false makes the preference framework discard the new value, so any path that
        // does not set result leaves the stored value unchanged.
        boolean result = false;
        String key = preference.getKey();
        if (!TextUtils.isEmpty(key)) {
            if (key.equals(getString(R.string.debug_key_environment))) {
                String[] values = getResources().getStringArray(R.array.debug_environment_values);
                // Finds the position of newValue in the values array. Example: choosing the third
                // entry stops at index 2, which maps to environment 2. With no match, index ends
                // at values.length, and that key is looked up instead.
                int index = 0;
                for (String value : values) {
                    if (value.equals(newValue)) {
                        break;
                    }
                    index++;
                }
                appConfig.setEnvironment(environmentIndexMap.get(index));
                preference.setSummary("当前环境:" + appConfig.getAppVersion());

                ToastUtils.showToast(0, "应用将在5秒之后重新启动");
                // The login is cleared before the restart is scheduled, so the restarted app does
                // not carry the old session into the new environment.
                userManager.clearLogin();
                appSession.scheduleRestart();
                result = true;
            } else if (eventTracker != null) {
                // Bad input, such as non-numeric text (NumberFormatException) or a wrong value
                // type (ClassCastException), is caught and logged, and result stays false, so the
                // old value is kept.
                try {
                    if (key.equals(getString(R.string.debug_key_event_duration))) {
                        // Each branch assigns the field, then calls stop() and init(), so the
                        // tracker starts again with the new setting.
                        eventTracker.bufferTimeout = Integer.parseInt((String) newValue);
                        eventTracker.stop();
                        eventTracker.init(getActivity());
                        result = true;
                    } else if (key.equals(getString(R.string.debug_key_event_max_count))) {
                        eventTracker.bufferSize = Integer.parseInt((String) newValue);
                        eventTracker.stop();
                        eventTracker.init(getActivity());
                        result = true;
                    } else if (key.equals(getString(R.string.debug_key_event_debug_mode))) {
                        // A SwitchPreference delivers its new state as a Boolean.
                        eventTracker.batchEnabled = (Boolean) newValue;
                        eventTracker.stop();
                        eventTracker.init(getActivity());
                        result = true;
                    }
                } catch (Exception e) {
                    Timber.w(e);
                }
            }
        }
        return result;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        // True tells the framework the click was handled; only the data branch sets it.
        boolean result = false;
        String key = preference.getKey();
        if (!TextUtils.isEmpty(key)) {
            if (key.equals(getString(R.string.debug_key_storage_data))) {
                // The return value of FileUtils.delete is logged, and the size is then measured
                // again so the summary reflects whatever remains.
                Timber.d("delete:" + FileUtils.delete(getActivity().getFilesDir()), new Object[0]);
                long dataSize = FileUtils.getSize(getActivity().getFilesDir());
                if (dataSize <= 0) {
                    preference.setSummary("无数据占用");
                } else {
                    preference.setSummary("数据占用:" + DataFormatUtils.formatFileSize(dataSize));
                }
                result = true;
            } else if (key.equals(getString(R.string.debug_key_storage_cache))) {
                // Both cache directories are deleted before measuring, because the summary is
                // their combined size.
                FileUtils.delete(getActivity().getCacheDir());
                FileUtils.delete(getActivity().getExternalCacheDir());

                long cacheSize = FileUtils.getSize(getActivity().getCacheDir()) + FileUtils.getSize(getActivity().getExternalCacheDir());
                if (cacheSize <= 0) {
                    preference.setSummary("无数据占用");
                } else {
                    preference.setSummary("数据占用:" + DataFormatUtils.formatFileSize(cacheSize));
                }
            }
        }
        return result;
    }
}
