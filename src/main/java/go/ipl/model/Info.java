/*
 * Match information record, with teams, venue, schedule, result and status, that can be written to
 * and rebuilt from a Parcel.
 */
package go.ipl.model;

import android.os.Parcel;
import android.os.Parcelable;

import model.BaseModel;

/**
 * Only the fields declared here are written to the parcel; writeToParcel passes nothing on to
 * BaseModel.
 */
public class Info extends BaseModel implements Parcelable {

    public int id;
    public String title;
    public String subtitle;
    public String venue;
    public String date;
    public String time;
    public String team1Name;
    public String team2Name;
    public String team1Logo;
    public String team2Logo;
    public String result;
    public String status;

    public Info() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Written order: id, then the eleven strings from title to status; the Parcel constructor
        // reads the same sequence.
        parcel.writeInt(this.id);
        parcel.writeString(this.title);
        parcel.writeString(this.subtitle);
        parcel.writeString(this.venue);
        parcel.writeString(this.date);
        parcel.writeString(this.time);
        parcel.writeString(this.team1Name);
        parcel.writeString(this.team2Name);
        parcel.writeString(this.team1Logo);
        parcel.writeString(this.team2Logo);
        parcel.writeString(this.result);
        parcel.writeString(this.status);
    }

    /**
     * Must read in exactly the write order; skipping the subtitle read, for example, would put the
     * subtitle text into venue and shift every later field.
     */
    public Info(Parcel parcel) {
        this.id = parcel.readInt();
        this.title = parcel.readString();
        this.subtitle = parcel.readString();
        this.venue = parcel.readString();
        this.date = parcel.readString();
        this.time = parcel.readString();
        this.team1Name = parcel.readString();
        this.team2Name = parcel.readString();
        this.team1Logo = parcel.readString();
        this.team2Logo = parcel.readString();
        this.result = parcel.readString();
        this.status = parcel.readString();
    }

    /**
     * Lets Parcel and typed-list helpers rebuild single records and arrays of them.
     */
    public static final Creator<Info> CREATOR = new Creator() {
        @Override // android.os.Parcelable.Creator
        public Info createFromParcel(Parcel parcel) {
            return new Info(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public Info[] newArray(int i) {
            return new Info[i];
        }
    };
}
