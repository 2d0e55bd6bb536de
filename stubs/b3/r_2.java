// Stand-in for the Facebook SDK's LoginClient.Request (a sign-in service that is not rebuilt here): what the login asks for, handed to FacebookActivity.
package b3;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

public final class r_2 implements Parcelable {
    public q_2 q = q_2.NATIVE_WITH_FALLBACK;
    public Set<String> r;
    public final String applicationId;
    public final String u;
    public boolean v;
    public String z;
    public boolean A;
    public f0_2 B;
    public boolean C;
    public boolean D;
    public final String nonce;
    public final String codeVerifier;
    public final String codeChallenge;
    public final a_2 codeChallengeMethod;

    public r_2(Set<String> permissions, String applicationId, String authId, f0_2 targetApp, String nonce,
            String codeVerifier, String codeChallenge, a_2 codeChallengeMethod) {
        this.r = permissions;
        this.applicationId = applicationId;
        this.u = authId;
        this.B = targetApp;
        this.nonce = nonce;
        this.codeVerifier = codeVerifier;
        this.codeChallenge = codeChallenge;
        this.codeChallengeMethod = codeChallengeMethod;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeStringList(new ArrayList<>(r));
        out.writeString(applicationId);
        out.writeString(u);
        out.writeString(B.name());
        out.writeString(nonce);
        out.writeString(codeVerifier);
        out.writeString(codeChallenge);
        out.writeString(codeChallengeMethod.name());
        out.writeInt(v ? 1 : 0);
    }

    public static final Creator<r_2> CREATOR = new Creator<r_2>() {
        @Override
        public r_2 createFromParcel(Parcel in) {
            ArrayList<String> permissions = new ArrayList<>();
            in.readStringList(permissions);
            r_2 request = new r_2(new LinkedHashSet<>(permissions), in.readString(), in.readString(),
                    f0_2.valueOf(in.readString()), in.readString(), in.readString(), in.readString(), a_2.valueOf(in.readString()));
            request.v = in.readInt() == 1;
            return request;
        }

        @Override
        public r_2[] newArray(int size) {
            return new r_2[size];
        }
    };
}
