/*
 * Assigns the current user to A/B experiment variants on the device, using a traffic tree read
 * from a bundled asset, and hands the resulting configs to AbManager as defaults. initAbTest reads
 * the asset, and buildAbResult parses it with FlowTree and rewrites the stored history through
 * AbHistory. It then either replays forced variants or runs hash-based allocation over the tree,
 * using attributes from collectUserAttributes. The history key set loaded from preferences is
 * changed by allocation and then saved again, so later runs keep earlier assignments.
 * activateVariant replaces that history with an exclusive forced set and reruns initialization.
 */
package com.norvomex.core.abtest;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import prefs.AppPreferences;
import com.norvomex.base.util.AppUtil;
import com.norvomex.base.util.BrotliUtil;
import com.norvomex.base.util.NetworkUtils;
import com.norvomex.remote.RemoteDataParser;
import com.norvomex.track.IvyTrackManager;
import com.norvomex.track.property.DateFormatter;
import com.norvomex.track.property.DeviceInfo;
import com.norvomex.track.property.OsVersions;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * All members are static, so the cached attribute map, the new-install flag and the debug block
 * are shared by every call in the process. initAbTest has to run before getDebugValue or
 * fillDebugAttributes can see any debug values.
 */
public class AbLocal {

    private static final String TAG = "AB_LocalAB";

    /**
     * Cache reused by collectUserAttributes. It is filled in place and never cleared, so keys from
     * earlier calls stay until they are overwritten, and callers receive this same map object.
     */
    private static HashMap<String, Object> userAttributes = new HashMap<>();
    /**
     * Set by initAbTest when the stored first-run time is less than 24 hours old. Nothing here
     * sets it back to false, so once true it stays true for the rest of the process and feeds
     * is_new_user as "1".
     */
    private static boolean freshInstall = false;
    /**
     * The "debug" object of the config asset. It is null when the asset has none or init has not
     * run. It is read by getDebugValue, fillDebugAttributes and the root and group overrides in
     * walkNode.
     */
    private static JSONObject debugConfig;

    /**
     * The reference is copied to a local so the null check and the lookup use the same object.
     * Returns "" both when there is no debug block and when the key is missing, and walkNode
     * treats "" as no override.
     */
    public static String getDebugValue(String key) {
        JSONObject config = debugConfig;
        return config == null ? "" : config.optString(key, "");
    }

    /**
     * Forces one or more variants, given as ids separated by commas or semicolons, and discards
     * all other history. For "v1, v2;bad" the split gives "v1", " v2" and "bad". Each is trimmed
     * and searched for among every experiment's children. Each found pair becomes a forced key
     * plus the experiment's group, domain and layer node keys, in a fresh set carrying the forced
     * mark. The set is saved only if at least one id matched, and initAbTest then rebuilds the
     * assignment so buildAbResult runs in forced mode. Returns false on blank input, an unreadable
     * asset, a bad tree or no match.
     */
    @SuppressWarnings("unchecked")
    public static boolean activateVariant(Context context, String variantIdListStr) {
        try {
            if (variantIdListStr == null || variantIdListStr.trim().isEmpty()) return false;
            Log.i(TAG, "========== 指定激活 Variant (独占模式): " + variantIdListStr + " ==========");
            String[] variantIdList = variantIdListStr.split("[,;]");
            
            // 加载完整树 json
            String json = readAssetText(context, "ab_test_config.json");
            // A null here means the read or decode already failed inside readAssetText, which
            // logged the cause.
            if (json == null) {
                Log.e(TAG, "加载 ab_test_config.json 失败");
                return false;
            }
            JSONObject jsonObject = new JSONObject(json);
            FlowTree.Tree tree = FlowTree.parseTree(jsonObject);
            if (tree == null) return false;

            // Starts from a set holding only the forced mark, not from the stored history. This is
            // what makes the activation exclusive: once saved, every earlier assignment and domain
            // record is gone.
            Set<String> newAbHistoryJson = AbHistory.newForcedMarkKeys();

            boolean success = false;
            for (String rawVid : variantIdList) {
                String vid = rawVid.trim();
                if (vid.isEmpty()) continue;

                FlowTree.Node targetVariant = null;
                FlowTree.Node targetExperiment = null;
                // Linear search over all experiments in config order. A variant id that appears
                // under two experiments binds to the first one, and the break leaves the outer
                // loop as soon as it is found.
                for (FlowTree.Node exp : tree.experiments) {
                    if (exp.children == null) continue;
                    for (FlowTree.Node v : exp.children) {
                        if (v.id != null && v.id.equals(vid)) {
                            targetVariant = v;
                            targetExperiment = exp;
                            break;
                        }
                    }
                    if (targetVariant != null) break;
                }

                if (targetVariant == null) {
                    Log.e(TAG, "未找到指定的 Variant: " + vid);
                    continue;
                }
                
                String expId = targetExperiment.id;
                String varId = targetVariant.id;

                // Forced keys name both the experiment and the variant, so buildAbResult can pick
                // out exactly this pair. The helper skips null or empty ids without adding
                // anything.
                AbHistory.addForcedVariant(newAbHistoryJson, expId, varId);
                FlowTree.ExperimentMeta meta = tree.experimentMeta.get(expId);
                // Ancestor node keys let buildAbResult's domain collection pick up this domain's
                // default rules. An experiment without a layer has layer "" and a null domain and
                // group in its meta, and addNode ignores all three.
                if (meta != null) {
                    AbHistory.addNode(newAbHistoryJson, "group", meta.group);
                    AbHistory.addNode(newAbHistoryJson, "domain", meta.domain);
                    AbHistory.addNode(newAbHistoryJson, "layer", meta.layer);
                }
                success = true;
            }
                
            if (!success) return false;
            // Overwrites the whole stored history with the new set. saveHistory leaves out only
            // the in-memory typed-load mark.
            AbHistory.persistHistory(newAbHistoryJson);
            Log.i(TAG, "已清空其它实验并锁定独占 Variant(s): " + variantIdListStr);

            // 重新触发初始化以应用配置
            initAbTest(context);
            return success;
        } catch (Exception e) {
            Log.e(TAG, "activateVariant 执行报错", e);
            return false;
        }
    }

    /**
     * Copies every entry of the debug block into the target, replacing any attribute with the same
     * name. Callers run it last so a local debug value always wins over collected ones. Values
     * keep their raw JSON type, so a debug number stays a number.
     */
    private static void fillDebugAttributes(Map<String, Object> target) {
        JSONObject config = debugConfig;
        if (config == null) {
            return;
        }
        Iterator<String> keys = config.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = config.opt(key);
            target.put(key, value);
            Log.d(TAG, "AB debug " + key + ": " + value);
        }
    }

    /**
     * Runs the whole pipeline. It records first-version data once, decides the new-install flag,
     * and reads and decodes the asset. It then keeps the asset's debug block, builds the
     * assignment and passes the three results to AbManager. Any exception, including a null asset
     * text or an invalid tree, ends in the catch. In that case setDefaults is not called, while
     * debugConfig may already have been replaced.
     */
    public static void initAbTest(Context context) {
        Log.i(TAG, "========== AB测试初始化开始 ==========");
        AbResult result;
        try {
            // Both first-version keys are written only when absent, so they keep the values from
            // the first run that reached this code. They later feed first_app_version and
            // first_app_version_code.
            if (!AppPreferences.instance.contains("_sdk_first_app_version_")) {
                AppPreferences.instance.putString("_sdk_first_app_version_", AppUtil.getVersionName());
            }
            if (!AppPreferences.instance.contains("_sdk_first_app_vc_")) {
                AppPreferences.instance.putLong("_sdk_first_app_vc_", AppUtil.getVersionCode());
            }

            // A missing first-run time reads as 0, so the difference from now is far above
            // 86,400,000 ms and the user is not treated as new. Example: a first-run time 10 hours
            // ago gives 36,000,000 ms, which is under the limit, so freshInstall becomes true.
            long firstInstallMills = AppPreferences.instance.getLong("_sdk_first_time_", 0L);
            if (System.currentTimeMillis() - firstInstallMills < 24 * 60 * 60 * 1000L) {
                freshInstall = true;
            }

            String json = readAssetText(context, "ab_test_config.json");
            JSONObject jsonObject = new JSONObject(json);
            // Stored before buildAbResult so that collectUserAttributes and walkNode already see
            // this run's debug overrides.
            debugConfig = jsonObject.optJSONObject("debug");
            result = buildAbResult(context, jsonObject);
            AbManager.getInstance().setDefaults(result.domainConfig, result.experimentConfig, result.hitSummary);
        } catch (Exception e) {
            Log.e(TAG, "parse ab.json failed");
        }
        Log.i(TAG, "========== AB测试初始化完成 ==========");
    }

    /**
     * Reads the asset into a buffer sized by available(), filled with one read, and decodes it
     * with the platform default charset. It then tries RemoteDataParser.decrypt. A null result
     * means the raw text is returned as is; otherwise the decrypted text goes through
     * BrotliUtil.decompressIfNeeded. Any exception returns null, which callers treat as a failed
     * load.
     */
    private static String readAssetText(Context context, String name) {
        try {
            InputStream open = context.getAssets().open(name);
            int size = open.available();
            byte[] buffer = new byte[size];
            open.read(buffer);
            open.close();
            String sourceJson = new String(buffer);
            String decryptedJson = RemoteDataParser.decrypt(sourceJson);
            return decryptedJson == null ? sourceJson : BrotliUtil.decompressIfNeeded(false, decryptedJson);
        } catch (Exception e) {
            Log.e(TAG, "read assets " + name + " failed;" + e.getMessage());
            return null;
        }
    }

    /**
     * Sends one sdk_ab_activation event carrying five codes. Nulls become "", so every event has
     * the same five keys. It is called once per assignment, and when nothing was assigned, once
     * per matched domain with empty layer, experiment and variant codes.
     */
    private static void trackActivation(String group, String domain, String layer, String experiment, String variant) {
        Map<String, Object> params = new HashMap<>();
        params.put("flow_domain_group_code", group == null ? "" : group);
        params.put("flow_domain_code", domain == null ? "" : domain);
        params.put("flow_layer_code", layer == null ? "" : layer);
        params.put("experiment_code", experiment == null ? "" : experiment);
        params.put("variant_code", variant == null ? "" : variant);
        IvyTrackManager.getInstance().trackEvent("sdk_ab_activation", "common", "sdk", params);
    }

    /**
     * Looks only at root's direct group children and their domain children, reporting the domains
     * whose matched flag walkNode set on this tree. Layers or experiments placed directly under
     * root are ignored. In forced mode walkNode never runs on the freshly parsed tree, so no
     * domain is matched and nothing is sent.
     */
    private static void trackDomainGroups(FlowTree.Tree tree) {
        if (tree == null || tree.root == null || tree.root.children == null) {
            return;
        }
        for (FlowTree.Node group : tree.root.children) {
            if (!"group".equals(group.type)) {
                continue;
            }
            if (group.children == null) {
                continue;
            }
            for (FlowTree.Node domain : group.children) {
                if ("domain".equals(domain.type) && domain.matched) {
                    trackActivation(group.id, domain.id, "", "", "");
                }
            }
        }
    }

    /**
     * Each rule is an object with key, value and an optional user_rules; a rule without user_rules
     * applies to every user. Matching rules are written in array order, so a later rule for the
     * same key replaces an earlier one, and later calls (domain arrays after global) override
     * earlier calls. A rule whose key is missing or "" is skipped. A rule with no value passes
     * null, which org.json's put treats as removing that key from the target.
     */
    @SuppressWarnings("unchecked")
    private static void applyDefaultRules(JSONArray rules, Map<String, Object> user, JSONObject target) {
        if (rules == null) {
            return;
        }
        for (int i = 0; i < rules.length(); i++) {
            JSONObject rule = rules.optJSONObject(i);
            if (rule == null) {
                continue;
            }
            String key = rule.optString("key");
            if (key == null || key.isEmpty()) {
                continue;
            }
            boolean match = true;
            if (rule.has("user_rules") && !rule.isNull("user_rules")) {
                // matchUserRules returns true for null rules. A user_rules entry that is not an
                // object makes optJSONObject return null, so it also counts as a match.
                match = FlowTree.matchUserRules(rule.optJSONObject("user_rules"), user);
            }
            if (!match) {
                continue;
            }
            try {
                target.put(key, rule.opt("value"));
            } catch (JSONException e) {
                Log.e(TAG, "解析 default 数据异常", e);
            }
        }
    }

    /**
     * Produces the domain defaults, the per-key experiment config and the hit summary. The order
     * of steps matters. History is loaded, migrated to typed keys and cleaned of server removals
     * before allocation reads it. Allocation then adds domain and whitelist keys to that same set,
     * which is why the domain collection afterwards sees every domain that was walked. An
     * unparseable tree throws, and initAbTest catches it.
     */
    @SuppressWarnings("unchecked")
    private static AbResult buildAbResult(Context context, JSONObject trafficTree) {
        JSONObject result = new JSONObject();
        JSONObject defaultResult = new JSONObject();
        String userId = AppUtil.getOrCreateUuid();
        Log.i(TAG, "========== 开始处理AB测试 ==========");
        Log.i(TAG, "用户ID: " + userId);

        Set<String> newAbHistoryJson = AbHistory.loadHistoryKeys();
        FlowTree.Tree tree = FlowTree.parseTree(trafficTree);
        if (tree == null) {
            throw new IllegalArgumentException("Invalid AB traffic tree");
        }
        AbHistory.migrateLegacy(newAbHistoryJson, tree);
        // Receives AppUtil.getUserId, a separate call from the uuid used for hashing. The removal
        // step compares it with the user_id in the cached server tags and does nothing on a
        // mismatch; it runs at most once per process.
        AbHistory.applyRemovals(newAbHistoryJson, tree, AppUtil.getUserId());

        //分流
        List<FlowTree.Assignment> assignments = new ArrayList<>();
        // forcedMode comes from the bare forced mark that activateVariant writes, and
        // forcedKeyMode tells whether typed forced keys exist. Only when there are none does the
        // legacy rule apply: the raw experiment id and the raw variant id both present in history
        // force that pair.
        boolean forcedMode = AbHistory.hasForcedMarkEntry(newAbHistoryJson);
        boolean forcedKeyMode = AbHistory.hasForcedKeyEntries(newAbHistoryJson);
        // In forced mode no hashing, traffic check or user condition runs; every experiment and
        // variant pair marked in history is assigned. If several variants of one experiment are
        // marked, all are assigned, and their config keys overwrite each other in order.
        if (forcedMode) {
            Log.i(TAG, "检测到独占激活标记，跳过常规分流分配");
            for (FlowTree.Node exp : tree.experiments) {
                if (exp.children == null) {
                    continue;
                }
                for (FlowTree.Node v : exp.children) {
                    boolean forcedKey = AbHistory.isForcedVariant(newAbHistoryJson, exp.id, v.id);
                    boolean forcedLegacy = !forcedKeyMode
                            && newAbHistoryJson.contains(exp.id)
                            && newAbHistoryJson.contains(v.id);
                    if (forcedKey || forcedLegacy) {
                        FlowTree.ExperimentMeta meta = tree.experimentMeta.get(exp.id);
                        assignments.add(new FlowTree.Assignment(
                                exp.id,
                                v.id,
                                v.strategy,
                                meta != null ? meta.group : null,
                                meta != null ? meta.domain : null,
                                meta != null ? meta.layer : null
                        ));
                    }
                }
            }
        } else {
            // Attributes are gathered fresh here. allocateTraffic may add whitelist and domain
            // keys to newAbHistoryJson, and the domain collection and history saving below depend
            // on those additions.
            Map<String, Object> userAttributes = collectUserAttributes(context, true);
            assignments = FlowTree.allocateTraffic(userId, tree, userAttributes, newAbHistoryJson);
        }

        //保留命中的domain name
        //默认值也需要匹配
        HashSet<String> _hit_domain_names = new HashSet<>();
        // Gathers domain names from history, whether stored as raw ids the tree lists or as typed
        // domain keys. walkNode records every domain it enters, so this includes domains visited
        // without any assignment, and their defaults still apply.
        AbHistory.collectDomains(newAbHistoryJson, tree, _hit_domain_names);
        Log.i(TAG, "========== AB测试分配结果 ==========");
        Log.i(TAG, "总共命中 " + assignments.size() + " 个实验/分支" + (forcedMode ? " (Forced)" : ""));

        //供查询默认值使用
        JSONObject defaults = trafficTree.optJSONObject("default");

        //添加domain hit names
        for (FlowTree.Assignment assignment : assignments) {
            if (assignment.domainId != null && !assignment.domainId.isEmpty()) {
                _hit_domain_names.add(assignment.domainId);
            }
        }
        //查询默认值
        Map<String, Object> user = collectUserAttributes(context, true);
        // Global rules are applied first and each hit domain's rules afterwards, so domain values
        // override global ones for the same key. Domains are taken in HashSet iteration order, so
        // which domain wins when two set the same key is not defined.
        if (defaults != null) {
            JSONArray array = defaults.optJSONArray("global");
            applyDefaultRules(array, user, defaultResult);
            for (String domain : _hit_domain_names) {
                array = defaults.optJSONArray(domain);
                applyDefaultRules(array, user, defaultResult);
            }
        }

        try {
            // 构建结果并存储
            HashSet<String> _fresh_domain_names = new HashSet<>();
            // Each config field becomes an object with "val" and "vid". Example: strategy
            // {"color":"red"} from variant v7 stores key "color" as {"val":"red","vid":"v7"}. When
            // two assignments set the same key, the later one in assignment order wins.
            for (FlowTree.Assignment assignment : assignments) {
                Log.i(TAG, "✅ Experiment: " + assignment.experimentId);
                Log.i(TAG, "   Variant: " + assignment.variantId);
                Log.i(TAG, "   Context:");
                Log.i(TAG, "     - DomainGroup: " + (assignment.groupId != null ? assignment.groupId : "N/A"));
                Log.i(TAG, "     - Domain: " + (assignment.domainId != null ? assignment.domainId : "N/A"));
                Log.i(TAG, "     - Layer: " + (assignment.layerId != null ? assignment.layerId : "N/A"));
                trackActivation(
                        assignment.groupId,
                        assignment.domainId,
                        assignment.layerId,
                        assignment.experimentId,
                        assignment.variantId
                );
                if (assignment.config != null) {
                    Log.i(TAG, "   Config: " + assignment.config.toString());
                    
                    // 将各字段包装为带 vid 的结构
                    JSONObject config = assignment.config;
                    Iterator<String> keys = config.keys();
                    while (keys.hasNext()) {
                        String key = keys.next();
                        Object val = config.get(key);
                        JSONObject valWithVari = new JSONObject();
                        valWithVari.put("val", val);
                        valWithVari.put("vid", assignment.variantId);
                        result.put(key, valWithVari);
                    }
                }
                // Records the group, domain, layer and experiment node keys and the
                // experiment/variant key for this assignment. This set becomes the saved history,
                // so only what is assigned now, plus the domains carried forward below, survives
                // to the next run.
                AbHistory.addAssignment(_fresh_domain_names, assignment);
            }
            // Domain-only activation events are sent only when nothing at all was assigned.
            if (assignments.isEmpty()) {
                trackDomainGroups(tree);
            }
            // Carries forward every domain remembered in history. The typed prefix is stripped,
            // and the name is re-added as a typed domain key only if the current tree still has
            // that domain. Example: "__ab_node__:domain:d1" becomes "d1" and is kept when d1
            // exists; a raw "d1" is kept the same way.
            String domainPrefix = AbHistory.domainPrefix();
            for (String key : newAbHistoryJson) {
                if (key == null) continue;
                if (key.startsWith(domainPrefix)) {
                    key = key.substring(domainPrefix.length());
                }
                if (tree.domainNames.contains(key)) {
                    AbHistory.addNode(_fresh_domain_names, "domain", key);
                }
            }
            // In forced mode the saved set is rebuilt from the forced mark, one forced key per
            // assignment, and every group, domain or layer node key from both the old history and
            // the fresh set. Experiment node keys and plain variant keys are not saved. Outside
            // forced mode the fresh set is saved only when non-empty, so a run that entered no
            // domain keeps the old stored history.
            if (forcedMode) {
                Set<String> persistKeys = AbHistory.newForcedMarkKeys();
                for (FlowTree.Assignment assignment : assignments) {
                    AbHistory.addForcedVariant(persistKeys, assignment.experimentId, assignment.variantId);
                }
                AbHistory.copyNodes(newAbHistoryJson, persistKeys);
                AbHistory.copyNodes(_fresh_domain_names, persistKeys);
                AbHistory.persistHistory(persistKeys);
            } else if (!_fresh_domain_names.isEmpty()) {
                AbHistory.persistHistory(_fresh_domain_names);
            }

            Log.i(TAG, "====================================");
            Log.i(TAG, "提取 Domain 兜底配置:");
            // toString(2) can throw JSONException, which the catch below handles; these strings
            // are used only for logging.
            String jsonStr = defaultResult.toString(2);
            Log.i(TAG, jsonStr);
            Log.i(TAG, "最终覆盖后实验配置:");
            String expStr = result.toString(2);
            Log.i(TAG, expStr);
        } catch (JSONException e) {
            Log.e(TAG, "构建返回结果时出错", e);
        }

        // Builds the hit summary with one "domain-experiment-variant" item per assignment. Each
        // part uses the serial number when the tree has one and the id otherwise, with "??" for a
        // missing domain. Example: domain d1 with serial 3, experiment e2 with serial 12 and
        // variant v5 without a serial give "3-12-v5".
        List<String> hitConfig = new ArrayList<>();
        Set<String> hitDomainIds = new HashSet<>();
        for (FlowTree.Assignment assignment : assignments) {
            String key;
            String domainSerial = tree.serialNumbers.get(assignment.domainId);
            if (domainSerial != null && !domainSerial.isEmpty()) {
                key = domainSerial;
            } else if (assignment.domainId != null && !assignment.domainId.isEmpty()) {
                key = assignment.domainId;
            } else {
                key = "??";
            }

            String expSerial = tree.serialNumbers.get(assignment.experimentId);
            String eid = (expSerial != null && !expSerial.isEmpty()) ? expSerial : (assignment.experimentId != null ? assignment.experimentId : "");

            String varSerial = tree.serialNumbers.get(assignment.variantId);
            String vid = (varSerial != null && !varSerial.isEmpty()) ? varSerial : (assignment.variantId != null ? assignment.variantId : "");

            hitConfig.add(key + "-" + eid + "-" + vid);
            if (assignment.domainId != null) {
                hitDomainIds.add(assignment.domainId);
            }
        }
        // Domains entered or remembered without any assignment are still reported, as for example
        // "3-??-??". The items are then joined with commas.
        for (String domainId : _hit_domain_names) {
            if (!hitDomainIds.contains(domainId)) {
                String domainSerial = tree.serialNumbers.get(domainId);
                String key = (domainSerial != null && !domainSerial.isEmpty()) ? domainSerial : domainId;
                hitConfig.add(key + "-" + "??" + "-" + "??");
            }
        }
        String hitStr = TextUtils.join(",", hitConfig);
        Log.i(TAG, "命中实验的结果: " + hitStr);

        return new AbResult(defaultResult, result, hitStr);
    }

    /**
     * Fills the shared attribute map used for rule matching. With fresh false and a non-empty
     * cache it only reapplies debug values. Otherwise it refreshes the install-data, ad, bx and
     * country entries. If "ram" is already present, the device and tag section was done earlier
     * and is skipped. Every path ends with debug values applied last, so they override. Every call
     * in this file passes fresh true.
     */
    @SuppressWarnings("unchecked")
    public static Map<String, Object> collectUserAttributes(Context context, boolean fresh) {
        if (!fresh && !userAttributes.isEmpty()) {
            fillDebugAttributes(userAttributes);
            return userAttributes;
        }

        try {
            // Install data is a cached JSON string, and optString gives "" for missing fields, so
            // all nine keys exist after a successful parse. A parse failure leaves any earlier
            // values for these keys in the map.
            String initData = AppPreferences.instance.getString("cache_install_data", "{}");
            JSONObject installData = new JSONObject(initData);
            userAttributes.put("ad_id", installData.optString("ad_id"));
            userAttributes.put("ad_name", installData.optString("ad_name"));
            userAttributes.put("ad_type", installData.optString("ad_type"));
            userAttributes.put("adset_id", installData.optString("adset_id"));
            userAttributes.put("adset_name", installData.optString("adset_name"));
            userAttributes.put("campaign_id", installData.optString("campaign_id"));
            userAttributes.put("campaign_name", installData.optString("campaign_name"));
            userAttributes.put("media_channel", installData.optString("media_channel"));
            userAttributes.put("media_source", installData.optString("media_source"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        //广告
        String adValue = AppPreferences.instance.getString("_sdk_ad_value_", "unset");
        userAttributes.put("ad_value", adValue);

        String bx = AppPreferences.instance.getString("_bx_id_", "");
        userAttributes.put("bx", bx);

        String oldBx = AppPreferences.instance.getString("_old_bx_id_", "");
        userAttributes.put("old_bx", oldBx);

        String countryCode = AppUtil.getCountryCode();
        Log.d(TAG, "country code " + countryCode);
        userAttributes.put("country_code", countryCode);

        // The "ram" entry marks the device and tag section as done, because it is written only
        // near the end of that section. Without it, every call would redo the package lookup and
        // tag parsing.
        if (userAttributes.containsKey("ram")) {
            //已经添加过了
            fillDebugAttributes(userAttributes);
            return userAttributes;
        }

        try {
            // 提取安装日期
            long firstInstallTime = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime;
            userAttributes.put("installed_date", new DateFormatter(firstInstallTime).getUtcDate());

            // Server tags are flattened into attributes. The group-list key turns each listed name
            // into an attribute with value "1". The tag-list key splits each tag at its last
            // underscore. Any other key is stored as its string form.
            String userTags = AppPreferences.instance.getString("sdk_cache_user_tags", "{}");
            JSONObject userTagsObj = new JSONObject(userTags);
            Log.e(TAG, "服务器给的user tags: " + userTags);
            Iterator<String> keys = userTagsObj.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                Object value = userTagsObj.opt(key);

                if (value == null) continue;

                if ("lumina_user_group".equals(key)) {
                    try {
                        JSONArray groupArray;
                        // The list may arrive as a JSONArray or as a string holding one, so both
                        // forms are accepted. A string that fails to parse is logged and its
                        // entries are skipped.
                        if (value instanceof JSONArray) {
                            groupArray = (JSONArray) value;
                        } else {
                            groupArray = new JSONArray(value.toString());
                        }
                        for (int i = 0; i < groupArray.length(); i++) {
                            String group = groupArray.optString(i);
                            if (group != null && !group.isEmpty()) {
                                userAttributes.put(group, "1");
                            }
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "Parse lumina_user_group failed", e);
                    }
                } else if ("lumina_user_tag".equals(key)) {
                    try {
                        JSONArray tagArray;
                        if (value instanceof JSONArray) {
                            tagArray = (JSONArray) value;
                        } else {
                            tagArray = new JSONArray(value.toString());
                        }
                        for (int i = 0; i < tagArray.length(); i++) {
                            String tag = tagArray.optString(i);
                            if (tag == null || tag.isEmpty()) continue;
                            // Splits only when the last underscore is not the first character.
                            // Example: "purchase_count_3" gives key "purchase_count" with value
                            // "3". "_x", with its underscore at index 0, and "plain", with no
                            // underscore, are both stored whole with value "1".
                            int lastUnderscoreIndex = tag.lastIndexOf('_');
                            if (lastUnderscoreIndex > 0) {
                                String eventCode = tag.substring(0, lastUnderscoreIndex);
                                String tagValue = tag.substring(lastUnderscoreIndex + 1);
                                userAttributes.put(eventCode, tagValue);
                            } else {
                                userAttributes.put(tag, "1");
                            }
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "Parse lumina_user_tag failed", e);
                    }
                } else {
                    // Tags can replace attributes written above, such as country_code. The device
                    // entries written after this loop replace any tag of the same name.
                    userAttributes.put(key, value.toString());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        //版本
        userAttributes.put("android_version", Build.VERSION.RELEASE);
        userAttributes.put("android_api_version", Build.VERSION.SDK_INT);
        // app版本
        userAttributes.put("app_version", AppUtil.getVersionName());
        userAttributes.put("app_version_code", AppUtil.getVersionCode());
        userAttributes.put("ram", AppUtil.bytesToGb(AppUtil.getTotalMemBytes()));
        userAttributes.put("platform", AppPreferences.instance.getString("_sdk_login_platform_", ""));
        userAttributes.put("os_version", OsVersions.getAndroidMajorVersion());
        userAttributes.put("network_type", NetworkUtils.getNetworkType(context));
        userAttributes.put("carrier", DeviceInfo.getCarrierName(context));
        userAttributes.put("language", Locale.getDefault().getLanguage());
        userAttributes.put("cores", Runtime.getRuntime().availableProcessors());
        userAttributes.put("device_model", Build.MANUFACTURER + "_" + Build.MODEL);
        //用户是否付费用户
        userAttributes.put("paying_user", AppPreferences.instance.getString("_paying_user_", "0"));

        // Written once by initAbTest; "" and 0 mean init had not stored them yet.
        userAttributes.put("first_app_version", AppPreferences.instance.getString("_sdk_first_app_version_", ""));
        userAttributes.put("first_app_version_code", AppPreferences.instance.getLong("_sdk_first_app_vc_", 0L));

        //是否新增用户
        userAttributes.put("is_new_user", freshInstall ? "1" : "0");
        //安装商店 预装
        userAttributes.put("preinstall_app_store", AppUtil.getAfStore());

        //供本地调试使用
        fillDebugAttributes(userAttributes);

        Log.d(TAG, "final country code " + userAttributes.get("country_code"));
        return userAttributes;
    }

    /**
     * Carrier for buildAbResult's output. domainConfig holds default-rule values by config key,
     * experimentConfig holds a {val, vid} object per key, and hitSummary is the comma-joined hit
     * list.
     */
    public static class AbResult {
        public JSONObject domainConfig;
        public JSONObject experimentConfig;
        public String hitSummary;

        public AbResult(JSONObject domainConfig, JSONObject experimentConfig, String hitSummary) {
            this.domainConfig = domainConfig;
            this.experimentConfig = experimentConfig;
            this.hitSummary = hitSummary;
        }
    }

    /**
     * Manages the stored set of history keys. Typed keys are NODE_PREFIX plus type and id, or
     * VARIANT_PREFIX or FORCED_KEY_PREFIX plus experiment and variant; stored sets may instead
     * hold raw ids. TYPED_LOADED_MARK lives only in memory and tells lookups to stop honoring raw
     * ids. FORCED_VARIANT_MARK switches buildAbResult to forced mode. The public methods only
     * delegate to the private ones.
     */
    public static class AbHistory {
        private static final String HISTORY_KEY = "sdk_ab_history";
        private static final String TYPED_LOADED_MARK = "__ab_typed_history_loaded__";
        private static final String FORCED_VARIANT_MARK = "__forced_variant__";
        private static final String FORCED_KEY_PREFIX = "__forced_variant_key__:";
        private static final String NODE_PREFIX = "__ab_node__:";
        private static final String VARIANT_PREFIX = "__ab_variant__:";
        /**
         * Guards applyRemovalsOnce. It is set at the start of the first call, even when that call
         * then finds nothing to do, so removals are checked at most once per process.
         */
        private static boolean initialized = false;

        /**
         * Copies only group, domain and layer node keys. Experiment node keys, variant keys,
         * forced keys and both marks are left behind.
         */
        private static void copyNodeKeys(Set<String> source, Set<String> target) {
            if (source == null || target == null) {
                return;
            }
            for (String key : source) {
                if (key != null
                        && (key.startsWith(NODE_PREFIX + "group:")
                        || key.startsWith(NODE_PREFIX + "domain:")
                        || key.startsWith(NODE_PREFIX + "layer:"))) {
                    target.add(key);
                }
            }
        }

        private AbHistory() {
        }

        /**
         * Example: experiment e1 with variant v2 gives "__forced_variant_key__:e1:v2".
         */
        private static String forcedVariantKey(String expId, String variantId) {
            return FORCED_KEY_PREFIX + expId + ":" + variantId;
        }

        private static boolean hasForcedKeyPrefix(Set<String> ab_history) {
            for (String key : ab_history) {
                if (key != null && key.startsWith(FORCED_KEY_PREFIX)) {
                    return true;
                }
            }
            return false;
        }

        /**
         * True when the in-memory mark is present. loadHistory adds it when any stored key is
         * typed, and mergeLegacyHistory adds it after converting raw ids. While it is present,
         * hasNodeKey and hasVariantKey ignore raw ids.
         */
        private static boolean isTypedLoaded(Set<String> ab_history) {
            return ab_history.contains(TYPED_LOADED_MARK);
        }

        private static boolean hasForcedMark(Set<String> ab_history) {
            return ab_history.contains(FORCED_VARIANT_MARK);
        }

        private static boolean isTypedKey(String key) {
            return key != null && (key.startsWith(NODE_PREFIX) || key.startsWith(VARIANT_PREFIX));
        }

        /**
         * Parses the stored JSON array into a set, reading a missing value as "[]". If parsing
         * fails part way, the keys already read stay in the set and the catch only logs. Any key
         * with a node or variant prefix adds the typed mark.
         */
        private static Set<String> loadHistory() {
            HashSet<String> ab_history = new HashSet<>();
            try {
                String data = AppPreferences.instance.getString(HISTORY_KEY, "[]");
                JSONArray array = new JSONArray(data);
                for (int i = 0; i < array.length(); i++) {
                    String key = array.getString(i);
                    ab_history.add(key);
                    if (isTypedKey(key)) {
                        ab_history.add(TYPED_LOADED_MARK);
                    }
                }
                Log.d(TAG, "加载老用户历史记录完成，个数: " + array.length());
            } catch (Exception e) {
                Log.w(TAG, "无历史记录或解析失败");
            }
            return ab_history;
        }

        /**
         * Converts a raw-id history into typed keys, and is skipped when the keys are already
         * typed or the forced mark is present. Example: history {e1, v1, d9}, where v1 is under e1
         * and d9 is a domain, gives an experiment key for e1, a variant key e1:v1, e1's group,
         * domain and layer keys, and a domain key for d9. The set is replaced, and the mark added,
         * only if something was converted.
         */
        private static void mergeLegacyHistory(Set<String> ab_history, FlowTree.Tree tree) {
            if (isTypedLoaded(ab_history) || hasForcedMark(ab_history)) {
                return;
            }
            Set<String> legacy = new HashSet<>();
            HashSet<String> forcedVariantIds = new HashSet<>();
            for (FlowTree.Node exp : tree.experiments) {
                boolean forcedExp = ab_history.contains(exp.id);
                if (forcedExp) {
                    addNodeKey(legacy, "experiment", exp.id);
                }
                if (exp.children == null) {
                    continue;
                }
                for (FlowTree.Node v : exp.children) {
                    boolean hit = forcedExp && ab_history.contains(v.id);
                    if (hit) {
                        addVariantKey(legacy, exp.id, v.id);
                        forcedVariantIds.add(v.id);
                        FlowTree.ExperimentMeta meta = tree.experimentMeta.get(exp.id);
                        if (meta != null) {
                            addNodeKey(legacy, "group", meta.group);
                            addNodeKey(legacy, "domain", meta.domain);
                            addNodeKey(legacy, "layer", meta.layer);
                        }
                    }
                }
            }
            // Ids already matched as variants above are not also turned into group, domain or
            // layer keys.
            collectLeaves(tree.root, ab_history, forcedVariantIds, legacy);
            if (!legacy.isEmpty()) {
                ab_history.clear();
                ab_history.addAll(legacy);
                ab_history.add(TYPED_LOADED_MARK);
            }
        }

        /**
         * Depth-first walk over the whole tree. Only group, domain and layer nodes whose raw id is
         * in history produce node keys; other nodes are visited only for their children.
         */
        private static void collectLeaves(FlowTree.Node node, Set<String> ab_history, Set<String> forcedVariantIds, Set<String> legacy) {
            if (node == null) {
                return;
            }
            if (ab_history.contains(node.id) && !forcedVariantIds.contains(node.id)) {
                if ("group".equals(node.type) || "domain".equals(node.type) || "layer".equals(node.type)) {
                    addNodeKey(legacy, node.type, node.id);
                }
            }
            if (node.children != null) {
                for (FlowTree.Node child : node.children) {
                    collectLeaves(child, ab_history, forcedVariantIds, legacy);
                }
            }
        }

        /**
         * A set holding only the forced mark. Callers add forced and node keys and then save it,
         * which replaces all earlier history.
         */
        private static Set<String> newForcedMarkSet() {
            HashSet<String> ab_history = new HashSet<>();
            ab_history.add(FORCED_VARIANT_MARK);
            return ab_history;
        }

        /**
         * Example: type "layer" with id "L1" gives "__ab_node__:layer:L1"; an empty id gives just
         * the prefix for that type.
         */
        private static String nodeKey(String type, String id) {
            return NODE_PREFIX + type + ":" + id;
        }

        /**
         * Applies the server removal lists from the cached user tags. It returns early when no
         * tags are cached, when their user_id differs from userId, or when both lists are empty.
         * markRemovals splits the affected keys into a remove set and a keep set. The forced mark
         * is always put in the remove set and comes back only through toKeep, when a forced
         * variant survives. The result is saved immediately.
         */
        private static synchronized void applyRemovalsOnce(Set<String> ab_history, FlowTree.Tree tree, String userId) {
            if (initialized) {
                return;
            }
            initialized = true;
            String userTagsData = AppPreferences.instance.getString("sdk_cache_user_tags", null);
            if (userTagsData == null) {
                Log.d(TAG, "AB 清退检查: 暂无缓存的 userTags");
                return;
            }
            try {
                JSONObject userTags = new JSONObject(userTagsData);
                if (userTags.has("user_id") && !userId.equals(userTags.optString("user_id"))) {
                    Log.w(TAG, "AB 清退响应用户不匹配: expected=" + userId + ", actual=" + userTags.optString("user_id"));
                    return;
                }
                // toStringSet throws on any non-string entry. That aborts the whole removal with
                // history unchanged, because nothing has been modified at this point.
                Set<String> removedVariantIds = toStringSet(userTags.optJSONArray("ab_removed_variants"));
                Set<String> removedDomainNames = toStringSet(userTags.optJSONArray("ab_removed_domains"));
                if (removedVariantIds.isEmpty() && removedDomainNames.isEmpty()) {
                    Log.d(TAG, "AB 清退检查完成，无待清退配置");
                    return;
                }
                Log.i(TAG, "检测到 AB 清退指令: variants=" + removedVariantIds + ", domains=" + removedDomainNames);
                HashSet<String> toRemove = new HashSet<>();
                Set<String> toKeep = new HashSet<>();
                markRemovals(tree.root, ab_history, removedVariantIds, removedDomainNames, false, toRemove, toKeep);
                toRemove.add(FORCED_VARIANT_MARK);
                // toKeep is cut down to keys already in history, so adding it back never
                // introduces a key that was not stored.
                toKeep.retainAll(ab_history);
                // A copy limited to the stored keys about to be removed, used only for the log
                // below.
                HashSet<String> removedHistory = new HashSet<>(ab_history);
                removedHistory.retainAll(toRemove);
                // Removal runs before re-adding, so a key in both sets, such as the forced mark
                // when a forced variant survives, ends up kept.
                ab_history.removeAll(toRemove);
                ab_history.addAll(toKeep);
                saveHistory(ab_history);
                if (!removedHistory.isEmpty()) {
                    Log.i(TAG, "AB 清退生效，移除历史记录: " + removedHistory);
                } else {
                    Log.i(TAG, "AB 清退执行完毕，当前用户本地历史未命中待清退项");
                }
            } catch (JSONException e) {
                Log.w(TAG, "读取 AB 清退结果失败，保留历史记录", e);
            }
        }

        private static Set<String> toStringSet(JSONArray array) throws JSONException {
            HashSet<String> result = new HashSet<>();
            if (array == null) {
                return result;
            }
            for (int i = 0; i < array.length(); i++) {
                Object raw = array.get(i);
                if (raw instanceof String) {
                    result.add((String) raw);
                } else {
                    throw new JSONException("AB removal IDs must be strings");
                }
            }
            return result;
        }

        /**
         * Writes the whole set as a JSON array, replacing the stored value. The typed mark is
         * never written, so loadHistory derives it again from the key prefixes.
         */
        private static void saveHistory(Set<String> ab_history) {
            JSONArray array = new JSONArray();
            for (String key : ab_history) {
                if (TYPED_LOADED_MARK.equals(key)) {
                    continue;
                }
                array.put(key);
            }
            AppPreferences.instance.putString(HISTORY_KEY, array.toString());
        }

        /**
         * Plain variant keys are written for every normal assignment and read by selectVariant and
         * markRemovals, unlike forced keys.
         */
        private static String variantKey(String expId, String variantId) {
            return VARIANT_PREFIX + expId + ":" + variantId;
        }

        public static void collectDomains(Set<String> ab_history, FlowTree.Tree tree, HashSet<String> target) {
            collectDomainNames(ab_history, tree, target);
        }

        public static void addForcedVariant(Set<String> ab_history, String expId, String variantId) {
            addForcedVariantKey(ab_history, expId, variantId);
        }

        public static void addNode(Set<String> ab_history, String type, String id) {
            addNodeKey(ab_history, type, id);
        }

        public static void addAssignment(HashSet<String> ab_history, FlowTree.Assignment assignment) {
            addAssignmentKeys(ab_history, assignment);
        }

        public static void addVariant(Set<String> ab_history, String expId, String variantId) {
            addVariantKey(ab_history, expId, variantId);
        }

        public static boolean isForcedVariant(Set<String> ab_history, String expId, String variantId) {
            return hasForcedVariantKey(ab_history, expId, variantId);
        }

        public static boolean hasNodeEntry(Set<String> ab_history, String type, String id) {
            return hasNodeKey(ab_history, type, id);
        }

        public static boolean hasVariant(Set<String> ab_history, String expId, String variantId) {
            return hasVariantKey(ab_history, expId, variantId);
        }

        public static void copyNodes(Set<String> source, Set<String> target) {
            copyNodeKeys(source, target);
        }

        public static boolean hasForcedKeyEntries(Set<String> ab_history) {
            return hasForcedKeyPrefix(ab_history);
        }

        public static boolean hasForcedMarkEntry(Set<String> ab_history) {
            return hasForcedMark(ab_history);
        }

        public static Set<String> loadHistoryKeys() {
            return loadHistory();
        }

        public static void migrateLegacy(Set<String> ab_history, FlowTree.Tree tree) {
            mergeLegacyHistory(ab_history, tree);
        }

        public static Set<String> newForcedMarkKeys() {
            return newForcedMarkSet();
        }

        /**
         * nodeKey with an empty id gives "__ab_node__:domain:", which callers strip from typed
         * domain keys to get back domain names.
         */
        public static String domainPrefix() {
            return nodeKey("domain", "");
        }

        public static void applyRemovals(Set<String> ab_history, FlowTree.Tree tree, String userId) {
            applyRemovalsOnce(ab_history, tree, userId);
        }

        public static void persistHistory(Set<String> ab_history) {
            saveHistory(ab_history);
        }

        /**
         * Accepts raw domain ids only when the tree lists them. A typed domain key is added after
         * its prefix is stripped, even if the tree no longer has that domain.
         */
        private static void collectDomainNames(Set<String> ab_history, FlowTree.Tree tree, Set<String> target) {
            String domainPrefix = nodeKey("domain", "");
            for (String key : ab_history) {
                if (tree.domainNames.contains(key)) {
                    target.add(key);
                } else if (key != null && key.startsWith(domainPrefix)) {
                    target.add(key.substring(domainPrefix.length()));
                }
            }
        }

        private static void addForcedVariantKey(Set<String> ab_history, String expId, String variantId) {
            if (expId != null && !expId.isEmpty() && variantId != null && !variantId.isEmpty()) {
                ab_history.add(forcedVariantKey(expId, variantId));
            }
        }

        /**
         * Null or empty ids are ignored, so metadata or assignments without a domain, group or
         * layer add nothing for that level.
         */
        private static void addNodeKey(Set<String> ab_history, String type, String id) {
            if (id == null || id.isEmpty()) {
                return;
            }
            ab_history.add(nodeKey(type, id));
        }

        /**
         * Covers every level of one assignment. Experiments placed directly under root reach here
         * with null group, domain and layer, so only their experiment and variant keys are added.
         */
        private static void addAssignmentKeys(Set<String> ab_history, FlowTree.Assignment assignment) {
            addNodeKey(ab_history, "group", assignment.groupId);
            addNodeKey(ab_history, "domain", assignment.domainId);
            addNodeKey(ab_history, "layer", assignment.layerId);
            addNodeKey(ab_history, "experiment", assignment.experimentId);
            addVariantKey(ab_history, assignment.experimentId, assignment.variantId);
        }

        private static void addVariantKey(Set<String> ab_history, String expId, String variantId) {
            if (expId != null && !expId.isEmpty() && variantId != null && !variantId.isEmpty()) {
                ab_history.add(variantKey(expId, variantId));
            }
        }

        /**
         * Recursively decides which history keys in one subtree to remove or keep, and returns
         * whether any kept history lies inside it. A removed domain removes everything below it.
         * For an experiment, each variant removed by id or by domain loses its variant key, its
         * forced key and, in raw histories, its raw id. A node's own key is removed when its
         * domain is removed, or when it lost a hit variant and nothing else survives; otherwise it
         * is kept if anything below survives.
         */
        private static boolean markRemovals(FlowTree.Node node, Set<String> ab_history, Set<String> removedVariantIds,
                                            Set<String> removedDomainNames, boolean parentDomainRemoved,
                                            Set<String> toRemove, Set<String> toKeep) {
            boolean domainHit = "domain".equals(node.type) && removedDomainNames.contains(node.id);
            if (domainHit) {
                Log.i(TAG, "AB 清退匹配 Domain: " + node.id);
            }
            boolean domainRemoved = parentDomainRemoved || domainHit;
            boolean hitInSubtree = false;
            boolean removedInExperiment = false;
            if ("experiment".equals(node.type)) {
                // Example: experiment e1 has v1 and v2, history holds e1:v1 and e1:v2, and the
                // removal list has v1. v1's keys go to toRemove and removedInExperiment becomes
                // true. v2 is still a hit, so hitInSubtree is true and the experiment key is kept
                // rather than removed.
                for (FlowTree.Node variant : node.children) {
                    boolean variantForcedKey = hasForcedVariantKey(ab_history, node.id, variant.id);
                    // The legacy forced rule counts only when the forced mark exists without any
                    // typed forced key, the same rule buildAbResult uses.
                    boolean variantForcedLegacy = hasForcedMark(ab_history)
                            && !hasForcedKeyPrefix(ab_history)
                            && ab_history.contains(node.id)
                            && ab_history.contains(variant.id);
                    boolean variantHit = variantForcedKey || variantForcedLegacy
                            || hasVariantKey(ab_history, node.id, variant.id);
                    if (domainRemoved || removedVariantIds.contains(variant.id)) {
                        if (removedVariantIds.contains(variant.id)) {
                            Log.i(TAG, "AB 清退匹配 Variant: " + variant.id + " (实验: " + node.id + (variantHit ? ", 本地历史命中已清除" : "") + ")");
                        } else if (domainRemoved && variantHit) {
                            Log.i(TAG, "AB 清退包含 Variant (因所属 Domain 清退): " + variant.id + " (实验: " + node.id + ")");
                        }
                        toRemove.add(variantKey(node.id, variant.id));
                        toRemove.add(forcedVariantKey(node.id, variant.id));
                        if (!isTypedLoaded(ab_history)) {
                            toRemove.add(variant.id);
                        }
                        removedInExperiment |= variantHit;
                    } else if (variantHit) {
                        if (variantForcedKey || variantForcedLegacy) {
                            toKeep.add(FORCED_VARIANT_MARK);
                        }
                        hitInSubtree = true;
                    }
                }
                // An experiment remembered only by its node key, with no hit variant, still counts
                // as surviving unless its domain is removed or one of its variants was just
                // removed.
                if (!domainRemoved && !removedInExperiment && hasNodeKey(ab_history, node.type, node.id)) {
                    hitInSubtree = true;
                }
            } else if (node.children != null) {
                for (FlowTree.Node child : node.children) {
                    hitInSubtree |= markRemovals(child, ab_history, removedVariantIds, removedDomainNames, domainRemoved, toRemove, toKeep);
                }
                // A domain's own key also survives when that domain is not removed. Groups and
                // layers survive only through their descendants.
                if (!domainRemoved && "domain".equals(node.type) && hasNodeKey(ab_history, node.type, node.id)) {
                    hitInSubtree = true;
                }
            }
            // For groups, layers and domains removedInExperiment is always false, so they are
            // removed only under a removed domain. With nothing surviving below them, their keys
            // are neither removed nor re-added and stay as stored.
            if (domainRemoved || (removedInExperiment && !hitInSubtree)) {
                if ("experiment".equals(node.type) && removedInExperiment && !hitInSubtree) {
                    Log.i(TAG, "AB 清退实验节点: " + node.id);
                }
                toRemove.add(nodeKey(node.type, node.id));
                if (!isTypedLoaded(ab_history)) {
                    toRemove.add(node.id);
                }
            } else if (hitInSubtree) {
                toKeep.add(nodeKey(node.type, node.id));
                if (!isTypedLoaded(ab_history)) {
                    toKeep.add(node.id);
                }
            }
            return hitInSubtree;
        }

        private static boolean hasForcedVariantKey(Set<String> ab_history, String expId, String variantId) {
            return ab_history.contains(forcedVariantKey(expId, variantId));
        }

        /**
         * Matches the typed node key, or the raw id while history is still untyped. Raw ids ignore
         * the type, so in an untyped history a raw id matches whatever node type is asked for.
         */
        private static boolean hasNodeKey(Set<String> ab_history, String type, String id) {
            if (id == null) {
                return false;
            }
            return ab_history.contains(nodeKey(type, id)) || (!isTypedLoaded(ab_history) && ab_history.contains(id));
        }

        /**
         * In an untyped history the raw variant id alone matches, without checking which
         * experiment it belongs to.
         */
        private static boolean hasVariantKey(Set<String> ab_history, String expId, String variantId) {
            if (expId == null || variantId == null) {
                return false;
            }
            return ab_history.contains(variantKey(expId, variantId)) || (!isTypedLoaded(ab_history) && ab_history.contains(variantId));
        }

    }

    /**
     * Parses the config into a tree of root, group, domain, layer, experiment and variant nodes,
     * then walks it for one user. Groups choose one domain and layers choose experiments by
     * hashing the user id against each child's [used, used + flow) range, unless history or a
     * funnel layer picks the child. Root and domains pass the user into all their children.
     * Experiments check scope, traffic and rules, then another hash picks a variant.
     */
    public static class FlowTree {

        private static final String TAG = "AB_LocalAB";
        // 当前递归深度，用于日志缩进
        private static int depth = 0;

        // 节点数据类
        public static class Node {
            public String id;
            public String type;
            public String userScope;
            /**
             * Percentages from 0 to 100 that place this node's range [used, used + flow) among its
             * siblings. The constructor defaults are 100 and 0. parseTree overwrites them for
             * domains, experiments and variants, and a missing experiment or variant flow becomes
             * 0.
             */
            public float flowPercent;
            public float usedFlowPercent;
            /**
             * Only layers read is_funnel. Groups keep false, so walkNode always splits a group in
             * mutex mode.
             */
            public boolean funnel;
            public JSONObject strategy;
            public JSONObject userCondition;
            public JSONObject userRules;
            public String layerId;  // 所属层ID，无layer的实验为default_layer
            /**
             * Set by walkNode when a group or domain is entered. It stays set on this Tree object
             * and is read by trackDomainGroups.
             */
            public boolean matched;
            public List<String> testUserCodes;
            public List<Node> children;

            public Node(String id, String type) {
                this.id = id;
                this.type = type;
                this.flowPercent = 100.0f;
                this.usedFlowPercent = 0.0f;
                this.funnel = false;
                this.matched = false;
                this.children = new ArrayList<>();
                this.testUserCodes = new ArrayList<>();
            }

            @Override
            public String toString() {
                // Ids are cut to their first 20 characters for logging.
                return String.format("[%s] id=%s flow=%.1f%% children=%d", type, id.substring(0, Math.min(20, id.length())), flowPercent, children.size());
            }
        }

        public static class ExperimentMeta {
            public String group;
            public String domain;
            public String layer;

            public ExperimentMeta(String group, String domain, String layer) {
                this.group = group;
                this.domain = domain;
                this.layer = layer;
            }
        }

        /**
         * experiments lists every experiment in config order, including any whose layer_id matched
         * no layer and so is attached nowhere. experimentMeta maps experiment ids to their group,
         * domain and layer. domainNames holds every domain id. serialNumbers maps ids of any level
         * to display serials.
         */
        public static class Tree {
            public Node root;
            public List<Node> experiments = new ArrayList<>();
            public Map<String, ExperimentMeta> experimentMeta = new HashMap<>();
            public Set<String> domainNames = new HashSet<>();
            public Map<String, String> serialNumbers = new HashMap<>();
        }

        /**
         * Returns null when the key is absent or JSON null, so "not set" stays distinct from an
         * actual value for serials and scopes.
         */
        private static String optStringOrNull(JSONObject obj, String key) {
            if (obj == null || obj.isNull(key)) {
                return null;
            }
            return obj.optString(key, null);
        }

        // 分配结果
        public static class Assignment {
            public String experimentId;
            public String variantId;
            public JSONObject config;
            public String groupId;   // 命中的大组名（DomainGroup）
            public String domainId;  // 命中的业务大类名（Domain）
            public String layerId;   // 命中的层名（Layer）

            public Assignment(String experimentId, String variantId, JSONObject config, String groupId, String domainId, String layerId) {
                this.experimentId = experimentId;
                this.variantId = variantId;
                this.config = config;
                this.groupId = groupId;
                this.domainId = domainId;
                this.layerId = layerId;
            }
        }

        // ========== 入口方法 ==========

        /**
         * 从配置 JSONObject 构建树
         */
        public static Tree parseTree(JSONObject configJson) {
            // Builds the tree in four passes, each looking up parents created by earlier passes,
            // so groups come before domains, domains before layers and layers before experiments.
            // Missing required data throws JSONException, and the method then returns null.
            // Required data is the group, domain and experiment arrays, every id, a domain's
            // flow_percentage and domain_group_id, and each experiment's variant_group.
            try {
                Log.d(TAG, "开始从JSON构建流量树...");
                Tree tree = new Tree();

                Node root = new Node("root", "root");
                tree.root = root;

                // 1. 处理flow_domain_group
                JSONArray domainGroups = configJson.getJSONArray("flow_domain_group");
                Map<String, Node> domainGroupMap = new HashMap<>();
                Log.d(TAG, "流量域组数量: " + domainGroups.length());
                
                for (int i = 0; i < domainGroups.length(); i++) {
                    JSONObject dg = domainGroups.getJSONObject(i);
                    Node dgNode = new Node(dg.getString("id"), "group");
                    String domainGroupSerial = optStringOrNull(dg, "serial_number");
                    if (domainGroupSerial != null) {
                        tree.serialNumbers.put(dgNode.id, domainGroupSerial);
                    }
                    dgNode.userScope = optStringOrNull(dg, "user_scope");
                    domainGroupMap.put(dgNode.id, dgNode);
                    root.children.add(dgNode);
                }

                // 2. 处理flow_domain
                JSONArray domains = configJson.getJSONArray("flow_domain");
                Map<String, Node> domainMap = new HashMap<>();
                Map<String, String> domainToGroupMap = new HashMap<>();
                Log.d(TAG, "流量域数量: " + domains.length());
                
                for (int i = 0; i < domains.length(); i++) {
                    JSONObject domain = domains.getJSONObject(i);
                    Node domainNode = new Node(domain.getString("id"), "domain");
                    String domainSerial = optStringOrNull(domain, "serial_number");
                    if (domainSerial != null) {
                        tree.serialNumbers.put(domainNode.id, domainSerial);
                    }
                    domainNode.userScope = optStringOrNull(domain, "user_scope");
                    domainNode.flowPercent = (float) domain.getDouble("flow_percentage");
                    domainNode.usedFlowPercent = (float) domain.optDouble("used_flow_percentage", 0.0);

                    String groupId = domain.getString("domain_group_id");
                    // A domain whose group id is unknown stays out of the tree, but it is still
                    // listed in domainNames and mapped to that group id.
                    Node parentGroup = domainGroupMap.get(groupId);
                    if (parentGroup != null) {
                        parentGroup.children.add(domainNode);
                    }

                    domainMap.put(domainNode.id, domainNode);
                    domainToGroupMap.put(domainNode.id, groupId);
                    tree.domainNames.add(domainNode.id);
                }

                // 3. 处理flow_layer (如果存在)
                JSONArray layers = configJson.optJSONArray("flow_layer");
                Map<String, Node> layerMap = new HashMap<>();
                Map<String, String> layerToDomainMap = new HashMap<>();
                
                if (layers != null) {
                    Log.d(TAG, "流量层数量: " + layers.length());
                    for (int i = 0; i < layers.length(); i++) {
                        JSONObject layer = layers.getJSONObject(i);
                        Node layerNode = new Node(layer.getString("id"), "layer");
                        String layerSerial = optStringOrNull(layer, "serial_number");
                        if (layerSerial != null) {
                            tree.serialNumbers.put(layerNode.id, layerSerial);
                        }
                        layerNode.userScope = optStringOrNull(layer, "user_scope");
                        layerNode.funnel = layer.optBoolean("is_funnel", false);

                        // Layers without a domain id hang directly under root. A layer with an
                        // unknown domain id is left out of the tree, though its layer-to-domain
                        // entry is still recorded.
                        String domainId = layer.optString("flow_domain_id", "");
                        if (!domainId.isEmpty()) {
                            Node parentDomain = domainMap.get(domainId);
                            if (parentDomain != null) {
                                parentDomain.children.add(layerNode);
                            }
                            layerToDomainMap.put(layerNode.id, domainId);
                        } else {
                            // 无domain的层直接挂在root下
                            root.children.add(layerNode);
                        }

                        layerMap.put(layerNode.id, layerNode);
                    }
                }

                // 4. 处理experiment
                JSONArray experiments = configJson.getJSONArray("experiment");
                Log.d(TAG, "实验数量: " + experiments.length());
                
                for (int i = 0; i < experiments.length(); i++) {
                    JSONObject exp = experiments.getJSONObject(i);
                    Node expNode = new Node(exp.getString("id"), "experiment");
                    String expSerial = optStringOrNull(exp, "serial_number");
                    if (expSerial != null) {
                        tree.serialNumbers.put(expNode.id, expSerial);
                    }
                    expNode.userScope = optStringOrNull(exp, "user_scope");
                    expNode.flowPercent = (float) exp.optDouble("flow_percentage", 0.0);
                    expNode.usedFlowPercent = (float) exp.optDouble("used_flow_percentage", 0.0);
                    expNode.userCondition = exp.optJSONObject("user_condition");
                    expNode.userRules = exp.optJSONObject("user_rules");

                    String layerId = exp.optString("layer_id", "");
                    String domainId = null;
                    String groupId = null;

                    // Experiments without layer_id are tagged default_layer, and only these go
                    // through the hash check in passTraffic. Their meta stores layer "" with a
                    // null domain and group.
                    if (layerId.isEmpty()) {
                        // 无layer的实验,直接挂在root下
                        Log.d(TAG, "  全局实验(无layer): " + expNode.id);
                        root.children.add(expNode);
                        expNode.layerId = "default_layer";
                    } else {
                        // An unknown layer_id leaves the experiment out of the tree with a null
                        // layerId, but it still enters experiments and experimentMeta. Forced mode
                        // can still assign it and the whitelist step can still add its keys, but
                        // normal walking never reaches it.
                        Node parentLayer = layerMap.get(layerId);
                        if (parentLayer != null) {
                            parentLayer.children.add(expNode);
                            expNode.layerId = layerId;
                            
                            // 获取层的domain和group信息
                            domainId = layerToDomainMap.get(layerId);
                            if (domainId != null) {
                                groupId = domainToGroupMap.get(domainId);
                            }
                        } else {
                            Log.w(TAG, "  实验 " + expNode.id + " 的layer_id无效: " + layerId);
                        }
                    }

                    tree.experimentMeta.put(expNode.id, new ExperimentMeta(groupId, domainId, layerId));

                    // 处理variant_group
                    JSONArray variants = exp.getJSONArray("variant_group");
                    for (int j = 0; j < variants.length(); j++) {
                        JSONObject var = variants.getJSONObject(j);
                        Node varNode = new Node(var.getString("id"), "variant");
                        String varSerial = optStringOrNull(var, "serial_number");
                        if (varSerial != null) {
                            tree.serialNumbers.put(varNode.id, varSerial);
                        }
                        varNode.userScope = optStringOrNull(var, "user_scope");
                        varNode.flowPercent = (float) var.optDouble("flow_percentage", 0.0);
                        varNode.usedFlowPercent = (float) var.optDouble("used_flow_percentage", 0.0);
                        varNode.strategy = var.optJSONObject("strategy");
                        
                        // 解析测试用户ID列表
                        JSONArray codes = var.optJSONArray("test_user_codes");
                        if (codes != null) {
                            for (int k = 0; k < codes.length(); k++) {
                                varNode.testUserCodes.add(codes.getString(k));
                            }
                        }
                        expNode.children.add(varNode);
                    }

                    tree.experiments.add(expNode);
                }
                
                Log.d(TAG, "流量树构建完成");
                return tree;
            } catch (JSONException e) {
                Log.e(TAG, "Error building tree from JSON", e);
                return null;
            }
        }

        // ========== 流量分配入口 ==========

        public static List<Assignment> allocateTraffic(String userId, Tree tree,
                                                       Map<String, Object> userAttributes,
                                                       Set<String> ab_history) {
            // Works in two steps on the shared history set. First, a variant whose whitelist holds
            // the user id gets its experiment, variant and ancestor keys added. Then the walk
            // starts at root with ratio 1.0. Those keys make walkNode force the experiment and let
            // selectVariant find the variant, and buildAbResult carries them into the saved
            // history.
            Log.d(TAG, "╔════════════════════════════════════════");
            Log.d(TAG, "║ 开始流量分配");
            Log.d(TAG, "║ 用户ID: " + userId);
            Log.d(TAG, "╚════════════════════════════════════════");
            List<Assignment> results = new ArrayList<>();

            //白名单拦截
            Log.d(TAG, "  --> 步骤 1: 扫描测试用户白名单，合并到目标保送集合...");
            // Scanning stops at the first whitelisted variant in each experiment, so a user listed
            // under two variants of one experiment gets keys only for the first.
            for (FlowTree.Node exp : tree.experiments) {
                for (FlowTree.Node v : exp.children) {
                    if (v.testUserCodes.contains(userId)) {
                        Log.d(TAG, "      🎯 [白名单拦截命中] 用户 " + userId + " 在变体 " + v.id + " 的白名单中！");
                        AbHistory.addNode(ab_history, "experiment", exp.id);
                        AbHistory.addVariant(ab_history, exp.id, v.id);
                        FlowTree.ExperimentMeta meta = tree.experimentMeta.get(exp.id);
                        if (meta != null) {
                            if (meta.layer != null && !meta.layer.isEmpty()) {
                                AbHistory.addNode(ab_history, "layer", meta.layer);
                            }
                            if (meta.domain != null && !meta.domain.isEmpty()) {
                                AbHistory.addNode(ab_history, "domain", meta.domain);
                            }
                            if (meta.group != null && !meta.group.isEmpty()) {
                                AbHistory.addNode(ab_history, "group", meta.group);
                            }
                        }
                        break;
                    }
                }
            }

            Log.d(TAG, "  --> 步骤 2: 进行正常流量树分配（跨越0%比例限制）");
            // depth only shapes log indentation; it is static, so each allocation resets it.
            depth = 0;
            walkNode(userId, tree.root, 1.0f, results, userAttributes, ab_history, null, null, null);
            
            Log.d(TAG, "");
            Log.d(TAG, "流量分配完成，命中 " + results.size() + " 个实验");
            return results;
        }

        // ========== 递归遍历 ==========

        private static void walkNode(String userId, Node node, float parentUsedRatio,
                                     List<Assignment> results, Map<String, Object> userAttributes,
                                     Set<String> ab_history, String parentGroupId, String parentDomainId, String parentLayerId) {
            // Handles one node, given the group, domain and layer ids inherited from above. An
            // experiment node ends the recursion here with at most one assignment. Other nodes
            // apply debug overrides, then split their children in funnel or mutex mode (groups and
            // layers) or walk every child (root and domains). Every call passes a ratio of 1.0
            // down, so parentUsedRatio stays 1.0 throughout.
            Log.d(TAG, indent() + "┌─ 遍历节点: " + node.toString());
            Log.d(TAG, indent() + "│  父流量比: " + String.format("%.2f%%", parentUsedRatio * 100));
            depth++;

            // 继承或更新上下文信息
            String currentGroupId = parentGroupId;
            String currentDomainId = parentDomainId;
            String currentLayerId = parentLayerId;

            if ("group".equals(node.type)) {
                currentGroupId = node.id;
                node.matched = true;
            } else if ("domain".equals(node.type)) {
                currentDomainId = node.id;
                node.matched = true;
                // Every domain entered is written into history, even one that ends with no
                // assignment. buildAbResult reads it back to apply that domain's defaults and
                // carries it into the saved history.
                AbHistory.addNode(ab_history, "domain", currentDomainId);
            } else if ("layer".equals(node.type)) {
                currentLayerId = node.id;
            }

            // 如果是实验节点，尝试分配
            if ("experiment".equals(node.type)) {
                Log.d(TAG, indent() + "│  → 这是实验节点，检查是否分配...");
                Log.d(TAG, indent() + "│     上下文: DG=" + currentGroupId + ", D=" + currentDomainId + ", L=" + currentLayerId);

                // An experiment node key in history, from an earlier assignment or from the
                // whitelist step, forces entry. It bypasses the new-user scope, the traffic check
                // and all conditions.
                boolean hasForce = AbHistory.hasNodeEntry(ab_history, "experiment", node.id);
                // 检查新用户限制
                if ("new".equals(node.userScope) && !"1".equals(userAttributes.get("is_new_user")) && !hasForce) {
                    Log.d(TAG, indent() + "│  ⚠ user_scope 为 new，但用户不是新用户且无历史记录，跳过该实验");
                    depth--;
                    Log.d(TAG, indent() + "└─ 实验节点处理完毕");
                    return;
                }

                // 流量判断 (离散流量屏蔽逻辑)
                if (hasForce || passTraffic(userId, node, parentUsedRatio)) {
                    Log.d(TAG, indent() + "│  ✓ 通过流量分配/白名单目标保送");
                    // 条件判断
                    boolean conditionMet = false;
                    if (hasForce) {
                        conditionMet = true;
                    } else if (node.userRules != null) {
                        conditionMet = evaluateUserRules(node.userRules, userAttributes);
                    } else {
                        conditionMet = (node.userCondition == null) || checkConditions(node.userCondition, userAttributes);
                    }
                    if (hasForce || conditionMet) {
                        if (hasForce) {
                            Log.d(TAG, indent() + "│  ✓ 目标拦截直接放行，跳过条件检查");
                        } else {
                            Log.d(TAG, indent() + "│  ✓ 通过条件检查");
                        }
                        // 选择Variant
                        Node selectedVariant = selectVariant(userId, node, ab_history);
                        if (selectedVariant != null) {
                            Log.d(TAG, indent() + "│  🎯 成功分配到变体: " + selectedVariant.id);
                            // The variant's strategy object becomes the assignment's config, which
                            // buildAbResult splits into per-key values. A variant without a
                            // strategy still produces an assignment, with null config and no keys.
                            results.add(new Assignment(node.id, selectedVariant.id, selectedVariant.strategy, currentGroupId, currentDomainId, currentLayerId));
                        } else {
                            Log.w(TAG, indent() + "│  ⚠ 没有可用变体");
                        }
                    } else {
                        Log.d(TAG, indent() + "│  ✗ 未通过条件检查");
                    }
                } else {
                    Log.d(TAG, indent() + "│  ✗ 未通过流量分配");
                }
                depth--;
                Log.d(TAG, indent() + "└─ 实验节点处理完毕");
                return;
            }

            // 递归处理子节点
            if (node.children == null || node.children.isEmpty()) {
                Log.d(TAG, indent() + "│  (叶子节点，无子节点)");
                depth--;
                Log.d(TAG, indent() + "└─");
                return;
            }

            Log.d(TAG, indent() + "│  子节点数量: " + node.children.size());

            // The debug domain_group override applies only at root. Group children other than the
            // named one are skipped, while non-group children such as root-level layers and
            // experiments are still walked, each with ratio 1.0.
            String debugDomainGroup = AbLocal.getDebugValue("domain_group");
            if ("root".equals(node.type) && !debugDomainGroup.isEmpty()) {
                boolean matched = false;
                for (int i = 0; i < node.children.size(); i++) {
                    Node child = node.children.get(i);
                    if ("group".equals(child.type)) {
                        if (!debugDomainGroup.equals(child.id)) {
                            Log.d(TAG, indent() + "│  AB debug skip domain_group: " + child.id);
                            continue;
                        }
                        matched = true;
                        Log.i(TAG, "AB debug force domain_group: " + debugDomainGroup);
                    }
                    walkNode(userId, child, 1.0f, results, userAttributes, ab_history, currentGroupId, currentDomainId, currentLayerId);
                }
                if (!matched) {
                    Log.w(TAG, "AB debug domain_group not found: " + debugDomainGroup);
                }
                depth--;
                Log.d(TAG, indent() + "└─");
                return;
            }

            String debugDomain = AbLocal.getDebugValue("domain");
            // The debug domain override replaces the group's hash split. Only the named domain
            // under this group is walked, and a group without that domain enters nothing.
            if ("group".equals(node.type) && !debugDomain.isEmpty()) {
                boolean matched = false;
                for (int i = 0; i < node.children.size(); i++) {
                    Node child = node.children.get(i);
                    if ("domain".equals(child.type) && debugDomain.equals(child.id)) {
                        matched = true;
                        Log.i(TAG, "AB debug force domain: " + debugDomain);
                        walkNode(userId, child, parentUsedRatio, results, userAttributes, ab_history, currentGroupId, currentDomainId, currentLayerId);
                        break;
                    }
                }
                if (!matched) {
                    Log.w(TAG, "AB debug domain not found in current group: " + debugDomain);
                }
                depth--;
                Log.d(TAG, indent() + "└─");
                return;
            }

            // 根据节点类型和funnel标志决定处理方式
            if ("group".equals(node.type) || "layer".equals(node.type)) {
                // Only layers can have funnel set, so groups always take the mutex branch.
                if (node.funnel) {
                    // 漏斗模式: 顺序遍历子节点直到命中
                    Log.d(TAG, indent() + "│  模式: 漏斗分配 (遍历子节点直到命中)");
                    allocateFunnel(userId, node, parentUsedRatio, results, userAttributes, ab_history, currentGroupId, currentDomainId, currentLayerId);
                } else {
                    // 互斥模式: 用户只进一个子节点
                    Log.d(TAG, indent() + "│  模式: 互斥分配 (用户只进一个子节点)");
                    allocateMutex(userId, node, parentUsedRatio, results, userAttributes, ab_history, currentGroupId, currentDomainId, currentLayerId);
                }
            } else {
                // 正交模式: 遍历所有子节点
                Log.d(TAG, indent() + "│  模式: 正交分配 (遍历所有子节点)");
                // Orthogonal mode covers root and domains. The user is evaluated in every child
                // independently, so one user can get assignments in several layers of one domain.
                for (int i = 0; i < node.children.size(); i++) {
                    Node child = node.children.get(i);
                    Log.d(TAG, indent() + "│  处理第 " + (i + 1) + "/" + node.children.size() + " 个子节点");
                    walkNode(userId, child, 1.0f, results, userAttributes, ab_history, currentGroupId, currentDomainId, currentLayerId);
                }
            }

            depth--;
            Log.d(TAG, indent() + "└─");
        }

        /**
         * A child already in history is entered directly, found by its typed node key or by its
         * raw id in an untyped history. Otherwise children are tried in order, and the first one
         * that adds an assignment stops the loop. Example: in a funnel layer with e1 then e2, if
         * e1 fails its user rules and e2 passes, e2 is assigned; if e1 passed, e2 would never be
         * tried.
         */
        private static void allocateFunnel(String userId, Node parent, float parentUsedRatio,
                                           List<Assignment> results, Map<String, Object> userAttributes,
                                           Set<String> ab_history, String groupId, String domainId, String layerId) {
            // 遍历子节点,直到处理命中一个
            Node hitTarget = null;
            for (int i = 0; i < parent.children.size(); i++) {
                Node child = parent.children.get(i);
                if (AbHistory.hasNodeEntry(ab_history, child.type, child.id)) {
                    Log.d(TAG, indent() + "│  🎯 漏斗层目标拦截命中 (已通过老用户或白名单保送): " + child.id);
                    hitTarget = child;
                    break;
                }
            }
            if (hitTarget != null) {
                walkNode(userId, hitTarget, parentUsedRatio, results, userAttributes, ab_history, groupId, domainId, layerId);
                return;
            }

            Log.d(TAG, indent() + "│  漏斗分配: 顺序遍历子节点");
            for (int i = 0; i < parent.children.size(); i++) {
                Node child = parent.children.get(i);
                Log.d(TAG, indent() + "│    检查子节点: " + child.id);
                
                int beforeCount = results.size();
                walkNode(userId, child, parentUsedRatio, results, userAttributes, ab_history, groupId, domainId, layerId);
                
                // 如果该子节点命中了实验,停止遍历
                if (results.size() > beforeCount) {
                    Log.d(TAG, indent() + "│  🎯 漏斗分配: 已进入子节点 " + child.id + "，停止遍历");
                    return;
                }
            }
            Log.w(TAG, indent() + "│  ⚠ 漏斗分配: 未进入任何子节点");
        }

        /**
         * History wins first: the first child with a node entry is entered without hashing.
         * Otherwise the hash gives a point from 0 to 100, and the child whose [used, used + flow)
         * range holds it is entered. Example: ranges [0, 40) and [40, 100) with a hash of 0.62
         * give 62.0, so the second child is entered. A point that falls in a gap between ranges
         * enters nothing.
         */
        private static void allocateMutex(String userId, Node parent, float parentUsedRatio,
                                          List<Assignment> results, Map<String, Object> userAttributes,
                                          Set<String> ab_history, String groupId, String domainId, String layerId) {
            for (int i = 0; i < parent.children.size(); i++) {
                Node child = parent.children.get(i);
                if (AbHistory.hasNodeEntry(ab_history, child.type, child.id)) {
                    Log.d(TAG, indent() + "│  🎯 互斥层目标拦截命中 (已通过老用户或白名单保送): " + child.id);
                    walkNode(userId, child, parentUsedRatio, results, userAttributes, ab_history, groupId, domainId, layerId);
                    return;
                }
            }
            
            // 互斥模式: 使用hash决定用户进入哪个子节点
            String key = userId + "_" + parent.type + "_" + parent.id;
            double hashValue = hashToRatio(key);
            
            Log.d(TAG, indent() + "|  hashKey: " + key);
            Log.d(TAG, indent() + "│  互斥分配哈希: " + String.format("%.6f", hashValue));
            Log.d(TAG, indent() + "│  累积分配过程:");
            
            double boundary = hashValue * 100.0;
            for (int i = 0; i < parent.children.size(); i++) {
                Node child = parent.children.get(i);
                
                float rangeStart = child.usedFlowPercent;
                float rangeEnd = rangeStart + child.flowPercent;
                
                boolean hit = boundary >= rangeStart && boundary < rangeEnd;
                
                String rangeStr = String.format("[%.4f, %.4f)", rangeStart, rangeEnd);
                Log.d(TAG, indent() + "│    " + (i + 1) + ". " + child.type + " 范围=" + rangeStr + " 流量=" + String.format("%.1f%%", child.flowPercent) + (hit ? " ← 命中!" : ""));
                
                if (hit) {
                    Log.d(TAG, indent() + "│  🎲 哈希值落在此范围，进入该子节点");
                    walkNode(userId, child, parentUsedRatio, results, userAttributes, ab_history, groupId, domainId, layerId);
                    return;
                }
            }
            Log.w(TAG, indent() + "│  ⚠ 哈希值未命中任何子节点");
        }

        // ========== 流量分配 ==========

        private static boolean passTraffic(String userId, Node node, float parentUsedRatio) {
            // Zero or negative flow always fails; a forced experiment never gets here because
            // walkNode checks history first. Experiments inside a real layer pass, since the
            // layer's split already chose them. Only default_layer experiments hash, and all of
            // them share the key userId_layer_default_layer, so the user gets one point for all of
            // them. Non-overlapping ranges therefore make those experiments mutually exclusive.
            // Example: used 20 and flow 30 give [20, 50), and a point of 35.2 passes.
            if (node.flowPercent <= 0) {
                Log.d(TAG, indent() + "│  流量判断: 无配比实验，正常流量拦截");
                return false;
            }
            if (!"default_layer".equals(node.layerId)) {
                return true;
            }

            String key = userId + "_layer_" + node.layerId;
            double hashValue = hashToRatio(key);
            double hashPercent = hashValue * 100.0;

            float rangeStart = node.usedFlowPercent;
            float rangeEnd = node.usedFlowPercent + node.flowPercent * parentUsedRatio;
            boolean pass = hashPercent >= rangeStart && hashPercent < rangeEnd;

            Log.d(TAG, indent() + "│  流量判断:"); Log.d(TAG, indent() + "|    hashKey: " + key);
            Log.d(TAG, indent() + "│    哈希值: " + String.format("%.6f", hashValue)); Log.d(TAG, indent() + "│    范围:   [" + String.format("%.4f", rangeStart) + ", "
                    + String.format("%.4f", rangeEnd) + ")");
            Log.d(TAG, indent() + "│    结果:   " + (pass ? "✓ 通过" : "✗ 未通过"));

            return pass;
        }

        // ========== 条件检查 ==========

        private static boolean checkConditions(JSONObject conditions, Map<String, Object> attributes) {
            // Evaluates an object with filters and logical_operation. Missing filters pass. "and",
            // in any case and also the default when missing or empty, needs every filter to pass;
            // any other value acts as OR. With an empty filters array, "and" passes and OR fails.
            // A filter entry that is not an object, or lacks key or calcu_symbol, throws during
            // the loop and fails the whole condition.
            if (conditions == null || attributes == null) {
                Log.d(TAG, indent() + "│  条件检查: 无条件，默认通过");
                return true;
            }

            try {
                JSONArray filters = conditions.optJSONArray("filters");
                if (filters == null) {
                    return true;
                }

                String logic = conditions.optString("logical_operation", "and");
                if (logic.isEmpty()) {
                    logic = "and";
                }

                Log.d(TAG, indent() + "│  条件检查: " + filters.length() + " 个过滤器, 逻辑=" + logic.toUpperCase());

                List<Boolean> results = new ArrayList<>();
                for (int i = 0; i < filters.length(); i++) {
                    JSONObject filter = filters.getJSONObject(i);
                    boolean pass = checkFilter(filter, attributes);
                    results.add(pass);
                    Log.d(TAG, indent() + "│    过滤器" + (i + 1) + ": " + filter.getString("key") + " " + filter.getString("calcu_symbol") + " " + (filter.optJSONArray("value") != null ? filter.optJSONArray("value").opt(0) : "N/A") + " → " + (pass ? "✓ 通过" : "✗ 失败"));
                }

                if ("and".equalsIgnoreCase(logic)) {
                    boolean finalResult = !results.contains(false);
                    Log.d(TAG, indent() + "│  最终结果: " + (finalResult ? "✓ 通过" : "✗ 失败"));
                    return finalResult;
                } else {
                    boolean finalResult = results.contains(true);
                    Log.d(TAG, indent() + "│  最终结果: " + (finalResult ? "✓ 通过" : "✗ 失败"));
                    return finalResult;
                }
            } catch (JSONException e) {
                Log.e(TAG, "Error checking condition", e);
                return false;
            }
        }

        /**
         * ex and nex only test whether the attribute exists, whatever the type. Any other symbol
         * fails when the attribute is missing. Types float and int use numeric comparison; every
         * other type, including a missing one, compares the attribute's string form. A missing key
         * or calcu_symbol is caught and returns false.
         */
        private static boolean checkFilter(JSONObject filter, Map<String, Object> attributes) {
            try {
                String key = filter.getString("key");
                String type = filter.optString("type", "string");
                String calcuSymbol = filter.getString("calcu_symbol");
                JSONArray valueArray = filter.optJSONArray("value");

                Object userValue = attributes.get(key);

                if ("ex".equalsIgnoreCase(calcuSymbol)) {
                    return userValue != null;
                }
                if ("nex".equalsIgnoreCase(calcuSymbol)) {
                    return userValue == null;
                }
                if (userValue == null) {
                    return false;
                }

                if ("float".equals(type) || "int".equals(type)) {
                    return checkNumericFilter(calcuSymbol, userValue, valueArray);
                } else {
                    return checkStringFilter(calcuSymbol, userValue.toString(), valueArray);
                }
            } catch (Exception e) {
                Log.e(TAG, "Error checking filter", e);
                return false;
            }
        }

        /**
         * Parses the attribute's text as a float, so "3" and 3 behave alike and non-numeric text
         * fails. scope needs two values and includes both ends: [2, 4] admits 2, 3.5 and 4. eq
         * passes if any value is equal and neq only if none is. gt, gteq, lt and lteq use only the
         * first value, and unknown symbols fail. All comparisons are done in float precision.
         */
        private static boolean checkNumericFilter(String symbol, Object userValue, JSONArray values) {
            if (values == null || values.length() == 0) {
                return false;
            }

            try {
                float userFloat = Float.parseFloat(userValue.toString());
                
                String lowerSymbol = symbol.toLowerCase(Locale.US);
                
                if ("scope".equals(lowerSymbol)) {
                    if (values.length() < 2) return false;
                    float lower = Float.parseFloat(values.getString(0));
                    float upper = Float.parseFloat(values.getString(1));
                    return userFloat >= lower && userFloat <= upper;
                }
                
                if ("eq".equals(lowerSymbol)) {
                    for (int i = 0; i < values.length(); i++) {
                        float target = Float.parseFloat(values.getString(i));
                        if (userFloat == target) return true;
                    }
                    return false;
                }
                
                if ("neq".equals(lowerSymbol)) {
                    for (int i = 0; i < values.length(); i++) {
                        float target = Float.parseFloat(values.getString(i));
                        if (userFloat == target) return false;
                    }
                    return true;
                }
                
                float filterValue = Float.parseFloat(values.getString(0));
                
                switch (lowerSymbol) {
                    case "gt":
                        return userFloat > filterValue;
                    case "gteq":
                        return userFloat >= filterValue;
                    case "lt":
                        return userFloat < filterValue;
                    case "lteq":
                        return userFloat <= filterValue;
                    default:
                        return false;
                }
            } catch (Exception e) {
                Log.e(TAG, "Error checking numeric filter", e);
                return false;
            }
        }

        /**
         * neq and nrm invert the match. rm and nrm treat each non-empty value as a regular
         * expression that must match the whole string, as String.matches does. Every other symbol,
         * including numeric ones like gt, means case-insensitive equality with any value. An empty
         * or missing value list passes only the inverting symbols. A value or pattern that throws
         * is skipped.
         */
        private static boolean checkStringFilter(String symbol, String userValue, JSONArray values) {
            String lowerSymbol = symbol.toLowerCase(Locale.US);
            boolean isNegation = "neq".equals(lowerSymbol) || "nrm".equals(lowerSymbol);
            boolean matched = false;

            if (values == null || values.length() == 0) {
                return isNegation;
            }

            boolean isRegex = "rm".equals(lowerSymbol) || "nrm".equals(lowerSymbol);

            if (isRegex) {
                for (int i = 0; i < values.length(); i++) {
                    try {
                        String pattern = values.getString(i);
                        if (!pattern.isEmpty() && userValue.matches(pattern)) {
                            matched = true;
                            break;
                        }
                    } catch (Exception ignored) {
                    }
                }
            } else {
                for (int i = 0; i < values.length(); i++) {
                    try {
                        String target = values.getString(i);
                        if (userValue.equalsIgnoreCase(target)) {
                            matched = true;
                            break;
                        }
                    } catch (Exception ignored) {
                    }
                }
            }

            return isNegation ? !matched : matched;
        }

        // ========== 条件解析辅助方法 ==========

        protected static boolean matchUserRules(JSONObject userRules, Map<String, Object> userAttributes) {
            // Non-private entry point that applyDefaultRules uses to test default rules.
            return evaluateUserRules(userRules, userAttributes);
        }

        /**
         * Combines up to four parts, each counted only when present and not null. user_condition,
         * group_condition and tag_condition go through checkConditions. event_condition names an
         * attribute whose string form must be "1"; for example, a tag "x" with no underscore
         * stores x as "1" and passes event_condition "x". The parts are combined with AND or OR
         * like filters, and no parts at all passes.
         */
        private static boolean evaluateUserRules(JSONObject userRules, Map<String, Object> userAttributes) {
            if (userRules == null) {
                Log.d(TAG, indent() + "│  UserRules检查: 无规则，默认通过");
                return true;
            }
            try {
                String logic = userRules.optString("logical_operation", "and");
                if (logic.isEmpty()) {
                    logic = "and";
                }
                List<Boolean> results = new ArrayList<>();
                Log.d(TAG, indent() + "│  UserRules检查: 逻辑=" + logic.toUpperCase());
                
                // 检查 user_condition
                if (userRules.has("user_condition") && !userRules.isNull("user_condition")) {
                    Log.d(TAG, indent() + "│  -> 检查 user_condition");
                    JSONObject condition = userRules.getJSONObject("user_condition");
                    boolean pass = checkConditions(condition, userAttributes);
                    results.add(pass);
                }
                // 检查 group_condition
                if (userRules.has("group_condition") && !userRules.isNull("group_condition")) {
                    Log.d(TAG, indent() + "│  -> 检查 group_condition");
                    JSONObject condition = userRules.getJSONObject("group_condition");
                    boolean pass = checkConditions(condition, userAttributes);
                    results.add(pass);
                }
                // 检查 tag_condition
                if (userRules.has("tag_condition") && !userRules.isNull("tag_condition")) {
                    Log.d(TAG, indent() + "│  -> 检查 tag_condition");
                    JSONObject condition = userRules.getJSONObject("tag_condition");
                    boolean pass = checkConditions(condition, userAttributes);
                    results.add(pass);
                }
                // 检查 event_condition
                if (userRules.has("event_condition") && !userRules.isNull("event_condition")) {
                    Log.d(TAG, indent() + "│  -> 检查 event_condition");
                    String eventKey = userRules.getString("event_condition");
                    Object val = userAttributes.get(eventKey);
                    boolean pass = val != null && "1".equals(val.toString());
                    results.add(pass);
                    Log.d(TAG, indent() + "│    事件匹配(" + eventKey + ") → " + (pass ? "✓ 通过" : "✗ 失败"));
                }
                if (results.isEmpty()) {
                    return true;
                }
                if ("and".equalsIgnoreCase(logic)) {
                    boolean finalResult = !results.contains(false);
                    Log.d(TAG, indent() + "│  UserRules最终结果: " + (finalResult ? "✓ 通过" : "✗ 失败"));
                    return finalResult;
                } else {
                    boolean finalResult = results.contains(true);
                    Log.d(TAG, indent() + "│  UserRules最终结果: " + (finalResult ? "✓ 通过" : "✗ 失败"));
                    return finalResult;
                }
            } catch (JSONException e) {
                Log.e(TAG, "Error checking user rules", e);
                return false;
            }
        }

        // ========== Variant选择 ==========

        /**
         * 使用hash选择Variant（基于配比权重）
         */
        private static Node selectVariant(String userId, Node experiment, Set<String> ab_history) {
            // A variant already in history for this experiment is returned first, checking
            // variants in order. Otherwise the hash gives a point from 0 to 100, matched against
            // each variant's [used, used + flow) range. Example: v1 [0, 50), v2 [50, 100) and a
            // point of 73 pick v2. If no range holds the point, for instance when all flows are 0,
            // the last variant is returned, so a non-empty experiment always yields a variant.
            if (experiment.children == null || experiment.children.isEmpty()) {
                return null;
            }
            for (Node child : experiment.children) {
                if (AbHistory.hasVariant(ab_history, experiment.id, child.id)) {
                    Log.d(TAG, indent() + "│    🎯 存在老记录/名单命中，强制返回锁定变体: " + child.id);
                    return child;
                }
            }
            String key = userId + "_experiment_" + experiment.id;
            double hashValue = hashToRatio(key);
            
            Log.d(TAG, indent() + "│  选择变体:");
            Log.d(TAG, indent() + "|    hashKey: " + key);
            Log.d(TAG, indent() + "│    变体哈希: " + String.format("%.6f", hashValue));
            
            double boundary = hashValue * 100.0;
            
            for (int i = 0; i < experiment.children.size(); i++) {
                Node variant = experiment.children.get(i);
                
                float rangeStart = variant.usedFlowPercent;
                float rangeEnd = rangeStart + variant.flowPercent;
                
                boolean hit = boundary >= rangeStart && boundary < rangeEnd;
                
                String rangeStr = String.format("[%.4f, %.4f)", rangeStart, rangeEnd);
                Log.d(TAG, indent() + "│      " + (i + 1) + ". " + variant.id + " 范围=" + rangeStr + " 流量=" + String.format("%.1f%%", variant.flowPercent) + (hit ? " ← 选中!" : ""));
                
                if (hit) {
                    return variant;
                }
            }
            
            // 如果没命中任何变体,返回最后一个作为保底
            Node fallback = experiment.children.get(experiment.children.size() - 1);
            Log.d(TAG, indent() + "│    使用保底变体: " + fallback.id);
            return fallback;
        }

        // ========== Hash算法 ==========

        private static double hashToRatio(String key) {
            return Hasher.hashToUnit(key);
        }

        /**
         * Deterministic 64-bit string hash used for every traffic split. The same key gives the
         * same point on every run, which keeps assignments stable. Changing SEED, ROTATE, the byte
         * order or the block steps would move users between ranges.
         */
        public static class Hasher {

            private static final long SEED = 5871781006564002453L;
            private static final int ROTATE = 5;

            /**
             * Encodes the key as UTF-8 and folds it in as little-endian 8-byte words, then at most
             * one 4-byte word, then single bytes, and finishes with one more mix of 0xff. Example:
             * a 13-byte key mixes one 8-byte word, one 4-byte word and one byte before the final
             * step. An empty key gives just mix(0, 0xff), which is 0xff times SEED.
             */
            public static long hash64(String key) {
                byte[] data = key.getBytes(StandardCharsets.UTF_8);
                long hash = 0L;
                int offset = 0;

                while (offset + 8 <= data.length) {
                    hash = mix(hash, readLong(data, offset));
                    offset += 8;
                }
                if (offset + 4 <= data.length) {
                    hash = mix(hash, readInt(data, offset) & 0xffffffffL);
                    offset += 4;
                }
                while (offset < data.length) {
                    hash = mix(hash, data[offset] & 0xffL);
                    offset += 1;
                }

                return mix(hash, 0xffL);
            }

            /**
             * Maps the hash, read as an unsigned 64-bit number, onto the unit interval:
             * non-negative hashes fill the lower half and negative ones the upper half. Example: 0
             * gives 0.0, Long.MIN_VALUE gives 0.5, and -2^62 gives 0.5 + (2^62 / 2^63) / 2 = 0.75.
             * Double rounding lets values at the extremes land exactly on 0.5 or 1.0.
             */
            public static double hashToUnit(String key) {
                long hash = hash64(key);
                if (hash >= 0L) {
                    return (hash / 9_223_372_036_854_775_808.0d) / 2.0d;
                }
                return 0.5d + (((hash - Long.MIN_VALUE) / 9_223_372_036_854_775_808.0d) / 2.0d);
            }

            /**
             * Rotates the running hash left by ROTATE bits, XORs in the value, and multiplies by
             * SEED with ordinary 64-bit wraparound.
             */
            private static long mix(long hash, long value) {
                return (Long.rotateLeft(hash, ROTATE) ^ value) * SEED;
            }

            /**
             * Little-endian: bytes 01 02 03 04 give 0x04030201. hash64 masks the result so a high
             * bit set in byte 3 does not extend the sign.
             */
            private static int readInt(byte[] data, int offset) {
                return (data[offset] & 0xff)
                        | ((data[offset + 1] & 0xff) << 8)
                        | ((data[offset + 2] & 0xff) << 16)
                        | ((data[offset + 3] & 0xff) << 24);
            }

            /**
             * Little-endian like readInt, so byte 0 is the lowest byte and byte 7 the highest.
             */
            private static long readLong(byte[] data, int offset) {
                return (data[offset] & 0xffL)
                        | ((data[offset + 1] & 0xffL) << 8)
                        | ((data[offset + 2] & 0xffL) << 16)
                        | ((data[offset + 3] & 0xffL) << 24)
                        | ((data[offset + 4] & 0xffL) << 32)
                        | ((data[offset + 5] & 0xffL) << 40)
                        | ((data[offset + 6] & 0xffL) << 48)
                        | ((data[offset + 7] & 0xffL) << 56);
            }
        }

        // ========== 工具方法 ==========

        private static String indent() {
            // Two spaces per level of the static depth counter, used only in log output.
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < depth; i++) {
                sb.append("  ");
            }
            return sb.toString();
        }
    }
}
