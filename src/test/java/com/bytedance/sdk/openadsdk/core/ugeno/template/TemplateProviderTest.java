package com.bytedance.sdk.openadsdk.core.ugeno.template;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.bytedance.sdk.openadsdk.core.model.AdInfo;
import com.google.gson.JsonParser;

import org.junit.Test;

public class TemplateProviderTest {

    private final TemplateProvider provider = new TemplateProvider();

    private String template(int index) {
        return provider.getTemplate(new AdInfo(), 0, index);
    }

    @Test
    public void eachIndexGetsItsBranchTemplate() {
        String defaultRow = template(99);
        assertTrue(defaultRow.contains("sdk_version: \"2.0.0\""));
        assertTrue(defaultRow.contains("id: \"root\""));
        // index 2 builds the default text again, with an append chain
        assertEquals(defaultRow, template(2));
        assertEquals(defaultRow, template(-1));
        // 3 (with 5 and 16) keeps the 1.0.0 column layout assigned before the switch
        assertTrue(template(3).contains("sdk_version: \"1.0.0\""));
        assertEquals(template(3), template(16));
        // 4 is the one template in strict JSON
        String quoted = template(4);
        assertEquals("2.0.0", JsonParser.parseString(quoted).getAsJsonObject()
                .getAsJsonObject("template_info").get("sdk_version").getAsString());
        // 15 is the card over a video, its cover taken from the video
        assertTrue(template(15).contains("coverSrc: \"${video.cover_url}\""));
        assertNotEquals(template(15), defaultRow);
    }
}
