package config;

/** Values sent with image requests. */
public final class ImageConstants {

    /** The Referer header the image server expects: the API server, which serves the images too. */
    public static final String REFERER = System.getProperty("zhhr.api.base", "http://localhost/");

    private ImageConstants() {
    }
}
