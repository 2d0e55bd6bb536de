// Stand-in for the Facebook SDK's LoginClient.Request (a sign-in service that is not rebuilt here): what the login asks for, handed to FacebookActivity.
package com.facebook.login;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

public final class LoginClientRequest implements Parcelable {
    public LoginBehavior q = LoginBehavior.NATIVE_WITH_FALLBACK;
    public Set<String> r;
    public final String applicationId;
    public final String u;
    public boolean v;
    public String z;
    public boolean A;
    public LoginTargetApp B;
    public boolean C;
    public boolean D;
    public final String nonce;
    public final String codeVerifier;
    public final String codeChallenge;
    public final CodeChallengeMethod codeChallengeMethod;

    public LoginClientRequest(Set<String> permissions, String applicationId, String authId, LoginTargetApp targetApp, String nonce,
            String codeVerifier, String codeChallenge, CodeChallengeMethod codeChallengeMethod) {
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
        // Only these fields cross the parcel, so q comes back as NATIVE_WITH_FALLBACK and z, A, C
        // and D as null or false; the SDK's request parcels them all.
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

    public static final Creator<LoginClientRequest> CREATOR = new Creator<LoginClientRequest>() {
        @Override
        public LoginClientRequest createFromParcel(Parcel in) {
            ArrayList<String> permissions = new ArrayList<>();
            in.readStringList(permissions);
            LoginClientRequest request = new LoginClientRequest(new LinkedHashSet<>(permissions), in.readString(), in.readString(),
                    LoginTargetApp.valueOf(in.readString()), in.readString(), in.readString(), in.readString(), CodeChallengeMethod.valueOf(in.readString()));
            request.v = in.readInt() == 1;
            return request;
        }

        @Override
        public LoginClientRequest[] newArray(int size) {
            return new LoginClientRequest[size];
        }
    };
}
