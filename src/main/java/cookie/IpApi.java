/*
 * Retrofit endpoint that fetches details for one IP address by putting it into the json/{ip} path.
 */
package cookie;

import io.elvezo.api.entities.IpDetailsResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface IpApi {
    @GET("json/{ip}")
    Call<IpDetailsResponse> getIpDetails(@Path("ip") String ip);
}
