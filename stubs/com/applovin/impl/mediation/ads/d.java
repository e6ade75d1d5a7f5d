// Stand-in for the AppLovin SDK (ad network, not rebuilt): an R8-merged runnable that the
// playable-ad URL launcher queues with (queue, context, uri, callback) to resolve an http(s) link:
// it follows the link's redirects (through the tree's HttpRequest) and opens the url they end at as
// the launcher opens other urls (a link handler that takes it, else a view intent); a link that
// can't be reached is a failure for the callback.
package com.applovin.impl.mediation.ads;

import android.content.Context;
import android.net.Uri;

import ads.playable.support.HttpRequest;
import ads.playable.support.UrlLauncher;
import app.animation2.ResultListener;
import app.deeplink.LinkHandler;
import app.media.AdSession2;
import app.media.ResolveResult;
import app.media.ViewPost;
import network.ConnectionCloser;

import java.net.HttpURLConnection;
import java.util.HashMap;

public class d implements Runnable {

    private final Context context;
    private final Uri uri;
    private final ResultListener<ResolveResult> callback;

    public d(Object queue, Context context, Uri uri, ResultListener<ResolveResult> callback) {
        this.context = context;
        this.uri = uri;
        this.callback = callback;
    }

    @Override
    public void run() {
        String url = uri.toString();
        HttpURLConnection connection = null;
        String finalUrl;
        try {
            connection = new HttpRequest<String>(url, new HashMap<>(), new HashMap<>(), null, null).openConnection(url);
            // A redirect HttpRequest leaves unfollowed (to a store or app link) ends at its Location.
            int code = connection.getResponseCode();
            String location = code >= 300 && code < 400 ? connection.getHeaderField("Location") : null;
            finalUrl = location == null ? connection.getURL().toString() : connection.getURL().toURI().resolve(location).toString();
        } catch (Throwable th) {
            ViewPost.deliver(ResolveResult.FAILURE, callback);
            return;
        } finally {
            ConnectionCloser.close(connection);
        }
        Uri target = Uri.parse(finalUrl);
        for (LinkHandler handler : UrlLauncher.INSTANCE.getUrlHandlers()) {
            if (handler.canHandle(target)) {
                handler.handle(context, target, callback);
                return;
            }
        }
        ViewPost.deliver(AdSession2.createIntent(context, finalUrl), callback);
    }
}
