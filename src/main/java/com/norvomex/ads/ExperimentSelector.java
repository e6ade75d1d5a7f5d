/*
 * Chooses an experiment bucket id from a JSON config. selectBxId builds a map of device,
 * attribution and install attributes, sorts the rules by ascending priority, and returns the bx of
 * the first rule whose conditions match. That bx is either a fixed string or a weighted random
 * pick from a list. A rule's condition array is an OR of groups, and each group is an AND of key
 * conditions that include or exclude value lists or numeric ranges. The last experiment name and
 * sticky flag are kept in preferences and read together with the stored _bx_id_, so repeated calls
 * can return the earlier id instead of picking again.
 */
package com.norvomex.ads;

import android.os.Build;
import android.util.Log;

import com.norvomex.base.util.AppUtil;
import prefs.AppPreferences;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONObject;

public class ExperimentSelector
{
	private static final Random random = new Random();
	private static final String testBxIdKey = "_test_bx_id_";

	/**
	 * If ratio is missing or its length differs from n, the weights are uniform; for example, n=4
	 * gives 0.25 each. Otherwise the raw values are used as given, with non-numeric entries set to
	 * 0, and they are not normalized, so weightedPick expects them to sum to about 1.
	 */
	private static double[] ratioWeights(JSONArray ratio, int n)
	{
		double[] weights = new double[n];

		if (ratio == null || ratio.length() != n)
		{
			Arrays.fill(weights, 1.0 / n);
			return weights;
		}

		for (int i = 0; i < n; i++)
			weights[i] = ratio.optDouble(i, 0);
		return weights;
	}

	/**
	 * The map keys are the names that a condition's "key" field refers to.
	 */
	private static Map<String, Object> buildContext(JSONArray lowDevices)
	{
		Map<String, Object> m = new HashMap<>();
		m.put("country", AppUtil.getCountryCode());
		m.put("media_source", AppPreferences.store.getString("_af_media_source_", "Organic").toLowerCase());
		m.put("channel", nullToEmpty(AppUtil.getAfStore()));
		m.put("campaign_id", AppPreferences.store.getString("_af_campaign_id_", ""));
		m.put("ad_value", AdValueTracker.getInstance().getAdValueTier());
		m.put("low_device", lowDeviceFlag(lowDevices));
		m.put("soc", DeviceInfo.getSocModel());
		m.put("device_ram", AppUtil.bytesToGb(AppUtil.getTotalMemBytes()));
		m.put("app_version", appVersionCode());
		m.put("api_version", Build.VERSION.SDK_INT);
		m.put("install_days", daysSinceFirstOpen());

		for (Map.Entry<String, Object> it : m.entrySet())
		{
			Log.d("hoho", it.getKey() + " " + it.getValue());
		}

		return m;
	}

	/**
	 * Outside debug this always returns an empty string; in debug it returns the stored test id,
	 * which may also be empty.
	 */
	public static String testBxId(boolean debug)
	{
		if (!debug)
			return "";

		String testBxId = AppPreferences.store.getString(testBxIdKey, "");
		if (testBxId == null)
			return "";

		if (!testBxId.isEmpty())
			Log.d("hoho", "use test bx id " + testBxId);
		return testBxId;
	}

	private static boolean matchesValues(Object ctxVal, JSONArray arr)
	{
		// A two-number array is a half-open range [lo, hi), where -1 leaves that side unbounded;
		// [3, -1] matches 3 and above, and [0, 4] matches values from 0 up to but not including 4.
		// Any other array is a list of values compared case-insensitively with String.valueOf of
		// the context value.
		if (arr.length() == 2 && arr.opt(0) instanceof Number && arr.opt(1) instanceof Number)
		{
			double v = toDouble(ctxVal);
			double lo = arr.optDouble(0, -1);
			double hi = arr.optDouble(1, -1);
			if (lo != -1 && v < lo)
				return false;
			return ((hi == -1 || !(v >= hi)));
		}
		else
		{
			for (int i = 0; i < arr.length(); i++)
			{
				if (String.valueOf(ctxVal).equalsIgnoreCase(arr.optString(i)))
					return true;
			}
			return false;
		}
	}

	private static long daysSinceFirstOpen()
	{
		try
		{
			long firstOpenedMs = AppPreferences.store.getLong("_sdk_first_time_", 0);
			long nowMs = System.currentTimeMillis();
			long diff = nowMs - firstOpenedMs;
			if (diff <= 0)
				return 0;
			// Whole days are truncated; 36 hours gives 1.
			return diff / (24L * 60L * 60L * 1000L);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return 0;
		}
	}

	/**
	 * Once the flag has been computed it is cached under low_device and returned on later calls,
	 * even if the list changes. A null list returns "no" without caching.
	 */
	private static String lowDeviceFlag(JSONArray lowDevices)
	{
		if (lowDevices == null)
			return "no";

		if (AppPreferences.store.contains("low_device"))
			return AppPreferences.store.getString("low_device", "no");

		String brand = Build.DEVICE;
		String model = Build.MODEL;

		for (int i = lowDevices.length() - 1; i >= 0; i--)
		{
			String keyword = lowDevices.optString(i);
			// The keyword must equal Build.DEVICE or Build.MODEL exactly, including case.
			if (brand.equals(keyword) || model.equals(keyword))
			{
				AppPreferences.store.putString("low_device", "yes");
				return "yes";
			}
		}
		AppPreferences.store.putString("low_device", "no");
		return "no";
	}

	private static boolean matchesCondition(JSONObject cond, Map<String, Object> ctx)
	{
		String key = cond.optString("key", "");
		Object ctxVal = ctx.get(key);
		// A key that is absent from the context fails the condition.
		if (ctxVal == null)
			return false;

		JSONArray include = cond.optJSONArray("include");
		// The include list must match and the exclude list must not; a condition with neither list
		// passes whenever its key exists.
		if (include != null && !matchesValues(ctxVal, include))
			return false;

		JSONArray exclude = cond.optJSONArray("exclude");
		if (exclude != null && matchesValues(ctxVal, exclude))
			return false;

		return true;
	}

	private static boolean matchesAllConditions(JSONArray conditionArray, Map<String, Object> ctx)
	{
		// A null condition array never matches. Null or non-array entries are skipped, and an
		// empty group passes because allPass stays true.
		if (conditionArray == null)
			return false;

		for (int i = 0; i < conditionArray.length(); i++)
		{
			JSONArray group = conditionArray.optJSONArray(i);
			if (group == null)
				continue;

			boolean allPass = true;
			for (int j = 0; j < group.length(); j++)
			{
				JSONObject cond = group.optJSONObject(j);
				if (cond == null || !matchesCondition(cond, ctx))
				{
					allPass = false;
					break;
				}
			}
			if (allPass)
				return true;
		}
		return false;
	}

	public static String selectBxId(JSONObject py) throws Exception
	{
		JSONArray rules = py.optJSONArray("rules");
		if (rules == null)
			return "default";

		Map<String, Object> ctx = buildContext(py.optJSONArray("low_devices"));
		ArrayList<JSONObject> rulesList = new ArrayList<>();
		for (int i = 0; i < rules.length(); i++)
			rulesList.add(rules.getJSONObject(i));
		// Rules without a priority sort as 0, and Collections.sort is stable, so rules with equal
		// priority keep their config order.
		Collections.sort(rulesList,
				(a, b) -> Integer.compare(a.optInt("priority", 0), b.optInt("priority", 0)));

		String lastExpName = AppPreferences.store.getString("_last_exp_", "");
		String lastBxId = AppPreferences.store.getString("_bx_id_", "");
		boolean lastSticky = AppPreferences.store.getBoolean("_last_sticky_", false);

		// A sticky experiment is kept as long as its name still appears among the rules; its
		// conditions are not re-evaluated.
		if (lastSticky)
		{
			for (JSONObject rule : rulesList)
			{
				if (rule.optString("expName").equals(lastExpName))
				{
					Log.d("hoho", "sticky " + lastExpName + " " + lastBxId);
					return lastBxId;
				}
			}
		}

		for (JSONObject rule : rulesList)
		{
			if (!matchesAllConditions(rule.optJSONArray("condition"), ctx))
				continue;

			String expName = rule.optString("expName");
			// When the same experiment matches again, the previous id is returned instead of
			// picking again, so the assignment stays stable even when the rule is not sticky.
			if (expName.equals(lastExpName))
				return lastBxId;

			// These values are written before bx is examined, so a rule whose bx is neither a
			// string nor an array still records its name, and the loop then moves on to the next
			// rule.
			AppPreferences.store.putString("_last_exp_", expName);
			AppPreferences.store.putBoolean("_last_sticky_", rule.optBoolean("sticky", false));

			Object bxField = rule.opt("bx");
			JSONArray ratio = rule.optJSONArray("ratio");
			if (bxField instanceof String)
			{
				return (String) bxField;
			}
			else if (bxField instanceof JSONArray)
			{
				JSONArray bxArr = (JSONArray) bxField;
				List<String> bxIds = new ArrayList<>();
				for (int i = 0; i < bxArr.length(); i++)
					bxIds.add(bxArr.getString(i));
				return weightedPick(bxIds, ratioWeights(ratio, bxIds.size()));
			}
		}
		return "default";
	}

	private static String nullToEmpty(String v)
	{
		return v == null ? "" : v;
	}

	private static double toDouble(Object v)
	{
		if (v instanceof Number)
			return ((Number) v).doubleValue();
		try
		{
			return Double.parseDouble(String.valueOf(v));
		}
		catch (Exception e)
		{

		}
		return Double.NaN;
	}

	/**
	 * Each of the first five dotted parts becomes a zero-padded three-digit group, which lets
	 * numeric range conditions compare versions; "1.2.10" becomes 001002010000000, which parses to
	 * 1002010000000. Non-numeric parts count as 0.
	 */
	private static long appVersionCode()
	{
		String version = AppUtil.getVersionName();
		if (version == null)
			version = "";

		String[] parts = version.split("\\.");
		StringBuilder sb = new StringBuilder();

		for (int i = 0; i < 5; i++)
		{
			int num = 0;
			if (i < parts.length)
			{
				try
				{
					num = Integer.parseInt(parts[i]);
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}

			}
			sb.append(String.format(Locale.ENGLISH, "%03d", num));
		}
		return Long.parseLong(sb.toString());
	}

	/**
	 * The method walks the cumulative weights with r in [0, 1); for weights 0.2 and 0.8 with r =
	 * 0.5, cum reaches 0.2 and then 1.0, so the second item is chosen. If the weights sum to less
	 * than r, the last item is returned.
	 */
	private static String weightedPick(List<String> items, double[] weights)
	{
		double r = random.nextDouble(), cum = 0;
		for (int i = 0; i < items.size(); i++)
		{
			cum += weights[i];
			if (r <= cum)
				return items.get(i);
		}
		return items.get(items.size() - 1);
	}
}
