/*
 * Keeps a short rolling history of ad impression ecpm values in app preferences and exposes their
 * rounded average. The list is stored as one JSON array string of {ecpm, time} objects. The
 * singleton constructor first rewrites storage without stale entries and then computes the
 * starting average. Each recordImpression appends one record and recomputes the average. Every
 * read goes through recordsSince, which reloads and re-filters the stored JSON, so the three-day
 * window is applied on each access and not only at purge time.
 */
package com.norvomex.ads;

import android.text.TextUtils;
import android.util.Log;

import prefs.AppPreferences;

import java.math.BigDecimal;
import java.math.RoundingMode;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 记录三天内最近至多{@value #MAX_RECORDS}次广告展示的ecpm与时间，并计算其平均值。
 */
public class DynamicAdValueTracker
{
	private static final String LOG_TAG = "hoho";
	private static final String RECORDS_KEY = "sdk_dynamic_ad_value_records";
	private static final int MAX_RECORDS = 5;
	/**
	 * Three days in milliseconds, which is 259,200,000.
	 */
	private static final long RECORD_WINDOW_MS = 3L * 24L * 60L * 60L * 1000L;

	private static volatile DynamicAdValueTracker instance;
	/**
	 * Volatile so that callers on other threads see the value written by recordImpression without
	 * locking.
	 */
	private volatile double averageEcpm = 0.0;

	private DynamicAdValueTracker()
	{
		purgeExpiredRecords();
		averageEcpm = computeAverage();
	}

	public static DynamicAdValueTracker getInstance()
	{
		if (instance == null)
		{
			synchronized (DynamicAdValueTracker.class)
			{
				if (instance == null)
				{
					instance = new DynamicAdValueTracker();
				}
			}
		}
		return instance;
	}

	public double getAverageEcpm()
	{
		return averageEcpm;
	}

	public void recordImpression(double ecpm, String network)
	{
		if (ecpm <= 0)
			return;
		// 跳过facebook网络的展示，不记录。
		if (!TextUtils.isEmpty(network) && network.toLowerCase().contains("facebook"))
		{
			Log.d(LOG_TAG, "dynamic ad value: facebook impression skipped");
			return;
		}

		saveRecord(ecpm);
		// The average is rebuilt from storage rather than updated incrementally, so records that
		// have aged out since the last call also drop out here.
		averageEcpm = computeAverage();
		Log.d(LOG_TAG,
			  "dynamic ad value updated: current=" + ecpm
					  + " avg=" + averageEcpm);
	}

	private int recordCount()
	{
		return recordsSince(System.currentTimeMillis()).length();
	}

	private void saveRecord(double ecpm)
	{
		try
		{
			long now = System.currentTimeMillis();
			JSONArray records = recordsSince(now);

			// When five or more valid records remain, only the newest MAX_RECORDS-1 are kept, so
			// the list holds exactly five after the append; for example, with 5 records, indices 1
			// to 4 are kept and the new one is added.
			if (records.length() >= MAX_RECORDS)
			{
				JSONArray trimmed = new JSONArray();
				for (int i = records.length() - MAX_RECORDS + 1; i < records.length(); i++)
					trimmed.put(records.get(i));
				records = trimmed;
			}

			JSONObject record = new JSONObject();
			record.put("ecpm", ecpm);
			record.put("time", now);
			records.put(record);

			// Because the list came from recordsSince, expired records are also removed from
			// storage by this write.
			AppPreferences.store.putString(RECORDS_KEY, records.toString());
		}
		catch (Exception e)
		{
			Log.w(LOG_TAG, "dynamic ad value: save record failed", e);
		}
	}

	private double computeAverage()
	{
		try
		{
			long now = System.currentTimeMillis();
			JSONArray records = recordsSince(now);
			if (records.length() == 0)
				return 0.0;

			double sum = 0.0;
			for (int i = 0; i < records.length(); i++)
				sum += records.optJSONObject(i).optDouble("ecpm", 0);
			// Example: ecpm values 1.2 and 2.3 give 3.5 / 2 = 1.75, which is then rounded half-up
			// to six decimal places.
			return BigDecimal.valueOf(sum / records.length())
					.setScale(6, RoundingMode.HALF_UP)
					.doubleValue();
		}
		catch (Exception e)
		{
			Log.w(LOG_TAG, "dynamic ad value: compute average failed", e);
		}
		return 0.0;
	}

	private JSONArray recordsSince(long now)
	{
		JSONArray result = new JSONArray();
		JSONArray records = loadRecords();
		for (int i = 0; i < records.length(); i++)
		{
			JSONObject record = records.optJSONObject(i);
			if (record == null)
				continue;
			long time = record.optLong("time");
			// Math.abs also admits records stamped up to three days in the future, and a record
			// with no time reads as 0, which falls outside the window.
			if (Math.abs(now - time) <= RECORD_WINDOW_MS)
				result.put(record);
		}
		return result;
	}

	private JSONArray loadRecords()
	{
		try
		{
			String json = AppPreferences.store.getString(RECORDS_KEY, "");
			if (TextUtils.isEmpty(json))
				return new JSONArray();
			return new JSONArray(json);
		}
		catch (Exception e)
		{
			// Unparseable JSON is treated as an empty list, so the next save overwrites it.
			return new JSONArray();
		}
	}

	private void purgeExpiredRecords()
	{
		try
		{
			JSONArray valid = recordsSince(System.currentTimeMillis());
			if (valid.length() > 0)
				AppPreferences.store.putString(RECORDS_KEY, valid.toString());
			else
				AppPreferences.store.putString(RECORDS_KEY, "");
		}
		catch (Exception e)
		{
			Log.w(LOG_TAG, "dynamic ad value: purge failed", e);
		}
	}

}
