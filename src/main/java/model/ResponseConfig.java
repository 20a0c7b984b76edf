package model;

import org.json.JSONArray;

/** What the splash needs from the remote config: house ads, status, message and mode flags. */
public class ResponseConfig {
    public JSONArray myTeams;
    public int statusCode;
    public String message;
    public boolean fantasy;
    public boolean updateRequired;
}
