/*
 * Labelled statistic with a unit and an int value, passable as a Parcel.
 */
package go.ipl.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Stat implements Parcelable {
    public String name;
    public String label;
    public String unit;
    /**
     * Defaults to 1 and is written last, after the three strings name, label and unit.
     */
    public int value = 1;

    public Stat() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.name);
        parcel.writeString(this.label);
        parcel.writeString(this.unit);
        parcel.writeInt(this.value);
    }

    /**
     * Reads in write order; changing either side alone shifts values into the wrong fields.
     */
    public Stat(Parcel parcel) {
        this.name = parcel.readString();
        this.label = parcel.readString();
        this.unit = parcel.readString();
        this.value = parcel.readInt();
    }

    public static final Creator<Stat> CREATOR = new Creator() {
        @Override // android.os.Parcelable.Creator
        public Stat createFromParcel(Parcel parcel) {
            return new Stat(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public Stat[] newArray(int i) {
            return new Stat[i];
        }
    };
}
