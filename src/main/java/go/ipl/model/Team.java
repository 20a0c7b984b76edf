/*
 * Team record with ID, names, logo, country and staff names, which can also act as a placeholder
 * entry, passed between components as a Parcel.
 */
package go.ipl.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Team implements Parcelable {
    public int id;
    public String name;
    public String shortName;
    public String logoUrl;
    public String country;
    /**
     * 0 for a real team; the int constructor sets 1, and the flag travels in the parcel between
     * country and captainName.
     */
    public int isPlaceholder = 0;
    public String captainName;
    public String keeperName;
    public String coachName;

    public Team() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.id);
        parcel.writeString(this.name);
        parcel.writeString(this.shortName);
        parcel.writeString(this.logoUrl);
        parcel.writeString(this.country);
        parcel.writeInt(this.isPlaceholder);
        parcel.writeString(this.captainName);
        parcel.writeString(this.keeperName);
        parcel.writeString(this.coachName);
    }


    /**
     * The argument is ignored; the result has only the placeholder flag set.
     */
    public Team(int plcHldr) {
        this.isPlaceholder = 1;
    }

    /**
     * Reads the int id first and the int flag sixth, so any change to the writer's order must be
     * made here too.
     */
    public Team(Parcel parcel) {
        this.id = parcel.readInt();
        this.name = parcel.readString();
        this.shortName = parcel.readString();
        this.logoUrl = parcel.readString();
        this.country = parcel.readString();
        this.isPlaceholder = parcel.readInt();
        this.captainName = parcel.readString();
        this.keeperName = parcel.readString();
        this.coachName = parcel.readString();
    }

    public static final Creator<Team> CREATOR = new Creator() {
        @Override // android.os.Parcelable.Creator
        public Team createFromParcel(Parcel parcel) {
            return new Team(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public Team[] newArray(int i) {
            return new Team[i];
        }
    };
}
