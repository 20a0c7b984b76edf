/*
 * Player card for a fantasy pick, with name, captain role, country, image and credits stored as
 * text, plus an int selection type, all passable as a Parcel.
 */
package go.ipl.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Players implements Parcelable {
    public String name;
    public String captainRole;
    public String shortName;
    public String country;
    public String imageUrl;
    public String credits;
    /**
     * 0 by default; the int constructor sets 1, and this is the last value in the parcel.
     */
    public int selectionType = 0;

    public Players() {
    }

    /**
     * The argument is ignored; every other field stays null.
     */
    public Players(int i) {
        this.selectionType = 1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Six strings, then the int, in the same order the Parcel constructor reads them; credits
        // stays a String on both sides.
        parcel.writeString(this.name);
        parcel.writeString(this.captainRole);
        parcel.writeString(this.shortName);
        parcel.writeString(this.country);
        parcel.writeString(this.imageUrl);
        parcel.writeString(this.credits);
        parcel.writeInt(this.selectionType);
    }

    public Players(Parcel parcel) {
        this.name = parcel.readString();
        this.captainRole = parcel.readString();
        this.shortName = parcel.readString();
        this.country = parcel.readString();
        this.imageUrl = parcel.readString();
        this.credits = parcel.readString();
        this.selectionType = parcel.readInt();
    }

    public static final Creator<Players> CREATOR = new Creator<Players>() {
        @Override // android.os.Parcelable.Creator
        public Players createFromParcel(Parcel parcel) {
            return new Players(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public Players[] newArray(int i) {
            return new Players[i];
        }
    };
}
