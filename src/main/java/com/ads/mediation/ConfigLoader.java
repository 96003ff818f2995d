/*
 * Turns a VAST XML string into a VastContent. It parses the text with the platform DOM parser,
 * collects every MediaFile, and picks the first one with a video/ MIME type and a non-empty URL.
 * It then gathers the impression, click and event tracking URLs and fetches the chosen file
 * through the FileCache to record its local path. Tags are matched by name anywhere in the
 * document, whatever their nesting. The content is published only after every step succeeds, so
 * after a failed load getContent still returns the previous result, or null.
 */
package com.ads.mediation;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.ByteArrayInputStream;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Parses a VAST document into a {@link VastContent} and caches the media file that will play.
 * {@link #load} returns 0 on success or one of the load errors below; codes under 100 are load
 * failures, as opposed to the playback errors (VAST's 400s) that the player reports later.
 */
public class ConfigLoader {

    /** The document is missing or is not well-formed XML. */
    public static final int ERROR_XML = 1;
    /** The document holds no video media file. */
    public static final int ERROR_NO_MEDIA = 2;
    /** The media file could not be downloaded. */
    public static final int ERROR_MEDIA_DOWNLOAD = 3;

    private static final Logger LOG = LoggerFactory.getLogger(ConfigLoader.class);

    private final FileCache cache;
    private VastContent content;

    public ConfigLoader(FileCache cache) {
        this.cache = cache;
    }

    public VastContent getContent() {
        return content;
    }

    public int load(String xml) {
        Document document;
        try {
            // A null xml throws NullPointerException inside the try, so it is caught with parse
            // errors and returned as ERROR_XML.
            document = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(new ByteArrayInputStream(xml.getBytes("UTF-8")));
        } catch (Exception e) {
            LOG.warn("VAST parse failed: " + e);
            return ERROR_XML;
        }
        VastContent parsed = new VastContent();
        NodeList files = document.getElementsByTagName("MediaFile");
        MediaFile chosen = null;
        for (int i = 0; i < files.getLength(); i++) {
            MediaFile file = toMediaFile((Element) files.item(i));
            parsed.mediaFiles.add(file);
            // Example: files typed "application/javascript" then "video/mp4" choose the second. A
            // file with no type attribute, or with empty text, is never chosen, yet every file is
            // still added to mediaFiles.
            if (chosen == null && file.getType() != null && file.getType().startsWith("video/")
                    && !file.getValue().isEmpty()) {
                chosen = file;
            }
        }
        // Returning here skips all tracking parsing and leaves the stored content unchanged.
        if (chosen == null) {
            return ERROR_NO_MEDIA;
        }
        parsed.impressions.addAll(texts(document, "Impression"));
        parsed.clickTrackings.addAll(texts(document, "ClickTracking"));
        // Only the first non-empty ClickThrough is kept; the list is built twice, once to test it
        // and once to read it.
        if (!texts(document, "ClickThrough").isEmpty()) {
            parsed.clickThrough = texts(document, "ClickThrough").get(0);
        }
        NodeList trackings = document.getElementsByTagName("Tracking");
        for (int i = 0; i < trackings.getLength(); i++) {
            Element tracking = (Element) trackings.item(i);
            // The event attribute must equal a TrackingEvent constant's name exactly, case
            // included; events with any other name are dropped. Repeated events append their URLs
            // in document order.
            for (TrackingEvent event : TrackingEvent.values()) {
                if (event.name().equals(tracking.getAttribute("event"))) {
                    if (!parsed.trackings.containsKey(event)) {
                        parsed.trackings.put(event, new ArrayList<String>());
                    }
                    parsed.trackings.get(event).add(tracking.getTextContent().trim());
                }
            }
        }
        try {
            // Any exception from the cache, including the NullPointerException a null file would
            // cause, becomes ERROR_MEDIA_DOWNLOAD.
            parsed.mediaPath = cache.get(chosen.getValue()).getAbsolutePath();
        } catch (Exception e) {
            LOG.warn("VAST media download failed: " + e);
            return ERROR_MEDIA_DOWNLOAD;
        }
        content = parsed;
        return 0;
    }

    private static List<String> texts(Document document, String tag) {
        List<String> texts = new ArrayList<>();
        NodeList nodes = document.getElementsByTagName(tag);
        for (int i = 0; i < nodes.getLength(); i++) {
            // Whitespace-only nodes are skipped, so an empty Impression adds no URL.
            String text = nodes.item(i).getTextContent().trim();
            if (!text.isEmpty()) {
                texts.add(text);
            }
        }
        return texts;
    }

    private static MediaFile toMediaFile(Element element) {
        MediaFile file = new MediaFile();
        file.setValue(element.getTextContent().trim());
        file.setId(attribute(element, "id"));
        file.setDelivery(attribute(element, "delivery"));
        file.setType(attribute(element, "type"));
        file.setBitrate(number(element, "bitrate"));
        file.setWidth(number(element, "width"));
        file.setHeight(number(element, "height"));
        file.setScalable(flag(element, "scalable"));
        file.setMaintainAspectRatio(flag(element, "maintainAspectRatio"));
        file.setApiFramework(attribute(element, "apiFramework"));
        return file;
    }

    private static String attribute(Element element, String name) {
        // A missing attribute gives null instead of the empty string getAttribute returns, so
        // absent and empty values stay distinct.
        return element.hasAttribute(name) ? element.getAttribute(name) : null;
    }

    private static BigInteger number(Element element, String name) {
        try {
            // A value that is not an integer, such as "1.5" or "abc", gives null instead of
            // failing the load.
            return element.hasAttribute(name) ? new BigInteger(element.getAttribute(name).trim()) : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static Boolean flag(Element element, String name) {
        // Boolean.valueOf is true only for "true" in any letter case; any other present value
        // gives false.
        return element.hasAttribute(name) ? Boolean.valueOf(element.getAttribute(name).trim()) : null;
    }
}
