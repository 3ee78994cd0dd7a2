package fr.gartania.digital.dorvavia.model.greendao_models;

import java.io.Serializable;

/**
 * How to open an external app from a quick service: its URL scheme, its store package id and a
 * fallback URL. Stored under the id of the service it belongs to.
 */
public class AppLink implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;
    private String urlScheme;
    private String packageId;
    private String fallbackUrl;

    public AppLink(String id, String urlScheme, String packageId, String fallbackUrl) {
        this.id = id;
        this.urlScheme = urlScheme;
        this.packageId = packageId;
        this.fallbackUrl = fallbackUrl;
    }

    public AppLink() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUrlScheme() {
        return urlScheme;
    }

    public void setUrlScheme(String urlScheme) {
        this.urlScheme = urlScheme;
    }

    public String getPackageId() {
        return packageId;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public String getFallbackUrl() {
        return fallbackUrl;
    }

    public void setFallbackUrl(String fallbackUrl) {
        this.fallbackUrl = fallbackUrl;
    }
}
