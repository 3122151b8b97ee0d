/*
 * Returns the given response unchanged; translate does no mapping at all.
 */
package com.mitatia.otm.driver.data.mapper;

import com.mitatia.otm.driver.data.response.Response;

public class Mapper {
    public Response translate(Response response) {
        return response;
    }
}
