/*
 * Checks how the Gson that ApiModule provides reads BigDecimal fields given as JSON strings.
 */
package com.fendetix.retailapp;

import static org.junit.Assert.assertEquals;

import com.fendetix.retailapp.dagger.modules.ApiModule;
import com.google.gson.Gson;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ApiModuleTest {

    static class Amount {
        BigDecimal value;
    }

    @Test
    public void gsonReadsBigDecimalStringsAndFallsBackToZero() {
        Gson gson = new ApiModule().provideGson();
        // A numeric string keeps its scale; this matters because BigDecimal.equals compares scale
        // as well as value.
        assertEquals(new BigDecimal("12.50"), gson.fromJson("{\"value\":\"12.50\"}", Amount.class).value);
        // A string that is no number yields zero instead of an exception.
        assertEquals(BigDecimal.ZERO, gson.fromJson("{\"value\":\"n/a\"}", Amount.class).value);
    }
}
