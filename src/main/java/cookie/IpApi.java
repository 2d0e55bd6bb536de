package cookie;

import io.elvezo.api.entities.IpDetailsResponse;

import netcalls.ApiCall;

import webapi.GetRequest;
import webapi.PathParam;

public interface IpApi {
    /**
     * The ip argument fills the {ip} path segment.
     */
    @GetRequest("json/{ip}")
    ApiCall<IpDetailsResponse> getIpDetails(@PathParam("ip") String ip);
}
