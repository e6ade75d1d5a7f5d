package oa;

/**
 * The host's listener for Play Games saves, events and leaderboard scores.
 */
public interface GamesEventListener {
    void onReadArchive(String key, String data);

    void onWriteArchive(String key, String value, boolean ok);

    void onLoadEvents(String json);

    void onLeaderBoardScore(String leaderboardId, String score, String rank);
}
