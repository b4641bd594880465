/*
 * Tests the JSON parsers of CommonMethods and its face-slot assignment. The parsers read only the
 * first key's array inside the named category. An unknown category or unreadable input gives an
 * empty list, not an exception. The slot test uses a fresh instance, so it shares no state with
 * the static instance.
 */
package com.teldevan.photo.suit.editor.methods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.teldevan.photo.suit.editor.data.DataModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class CommonMethodsTest {

    /**
     * One category with four templates under its first key, "traditional". The third template has
     * no "watch_ad". The "other" and "name" keys come after the array and are not read.
     */
    private static final String STYLES = "{\"Traditional\": {"
            + "\"traditional\": ["
            + "{\"tag\":\"new\",\"user_type\":\"free\",\"content\":\"suit\",\"watch_ad\":\"no\",\"url\":\"https://h/t/single/a.jpg\"},"
            + "{\"tag\":\"old\",\"user_type\":\"pro\",\"content\":\"suit\",\"watch_ad\":\"watch_ad\",\"url\":\"https://h/t/dual/b.jpg\"},"
            + "{\"tag\":\"old\",\"user_type\":\"free\",\"content\":\"suit\",\"url\":\"https://h/t/single/c.jpg\"},"
            + "{\"tag\":\"old\",\"user_type\":\"free\",\"content\":\"suit\",\"watch_ad\":\"no\",\"url\":\"https://h/t/single/d.jpg\"}],"
            + "\"other\": [\"https://h/ignored.jpg\"],"
            + "\"name\": {\"en\": \"Traditional\"}}}";

    @Test
    public void styleTemplatesComeFromTheFirstKeysArrayUntilAFieldIsMissing() {
        // The raw ArrayList holds DataModel objects, hence the casts below.
        ArrayList models = CommonMethods.parseDataModels(STYLES, "Traditional");

        // The third element has no watch_ad, so it and everything after it are left out.
        assertEquals(2, models.size());
        DataModel first = (DataModel) models.get(0);
        DataModel second = (DataModel) models.get(1);
        assertEquals("new", first.getTag());
        assertEquals("https://h/t/single/a.jpg", first.getUrl());
        assertEquals("pro", second.getUser_type());
        assertEquals("watch_ad", second.getWatch_ad());

        // An unknown category, text that is not JSON and null input all give an empty list.
        assertTrue(CommonMethods.parseDataModels(STYLES, "Casual").isEmpty());
        assertTrue(CommonMethods.parseDataModels("not json", "Traditional").isEmpty());
        assertTrue(CommonMethods.parseDataModels(null, "Traditional").isEmpty());
    }

    @Test
    public void stickerUrlsComeFromTheFirstKeysArray() {
        // Stickers are plain URL strings under the category's first key. "name" and "icon" come
        // after it.
        String stickers = "{\"Love\": {\"love\": [\"https://h/s/1.png\", \"https://h/s/2.png\"],"
                + " \"name\": {\"en\": \"Love\"}, \"icon\": \"https://h/i/love.png\"}}";

        ArrayList urls = CommonMethods.parseCasualUrls(stickers, "Love");

        assertEquals(2, urls.size());
        assertEquals("https://h/s/1.png", urls.get(0));
        assertEquals("https://h/s/2.png", urls.get(1));
        assertTrue(CommonMethods.parseCasualUrls(stickers, "Party").isEmpty());
    }

    @Test
    public void croppedFacesGoToTheSlotOfTheirFaceAndFaceOneAlsoToTheUploadedSlot() {
        // A new instance, not the static one, so no slot set by another test is present.
        CommonMethods methods = new CommonMethods();

        methods.setValueOfSlots("/f/one.jpg", 1);
        methods.setValueOfSlots("/f/two.jpg", 2);
        methods.setValueOfSlots("/f/three.jpg", 3);
        methods.setValueOfSlots("/f/four.jpg", 4);

        assertEquals("/f/one.jpg", methods.stringSlotG);
        assertEquals("/f/two.jpg", methods.stringSlotH);
        assertEquals("/f/three.jpg", methods.stringSlotI);
        assertEquals("/f/four.jpg", methods.stringSlotJ);
        // A single-face job uploads slot K, so face 1 must reach it.
        assertEquals("/f/one.jpg", methods.getSlotK());

        // Any other choice (0 when Crop is opened without one) fills only K.
        methods.setValueOfSlots("/f/other.jpg", 0);
        // Choice 0 replaces only K. G keeps the face stored for choice 1.
        assertEquals("/f/other.jpg", methods.getSlotK());
        assertEquals("/f/one.jpg", methods.stringSlotG);
        // A new instance starts with no K.
        assertNull(new CommonMethods().getSlotK());
    }
}
