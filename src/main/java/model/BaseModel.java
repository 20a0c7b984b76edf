package model;

/** Common type of the rows of a player profile (info, batting and bowling stats). */
public class BaseModel {
}
