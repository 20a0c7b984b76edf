package model;

/** One line of the match facts: a title and its value. */
public class InfoRow {
    public String title;
    public String value;
}
