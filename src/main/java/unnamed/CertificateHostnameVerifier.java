/*
 * Checks that a TLS peer certificate covers a host name, looking only at the certificate's subject
 * alternative names. The session entry point takes the first peer certificate and dispatches on
 * whether the host is an IP literal. IP hosts are compared with IP entries, and other hosts with
 * DNS entries through wildcard-aware matching. The class keeps no state, so the shared INSTANCE
 * can serve every call.
 */
package unnamed;

import okhttp3.internal.Util;

import java.security.cert.Certificate;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;

public final class CertificateHostnameVerifier implements HostnameVerifier {

    public static final CertificateHostnameVerifier INSTANCE = new CertificateHostnameVerifier();

    @Override
    public boolean verify(String host, SSLSession session) {
        try {
            Certificate[] certificates = session.getPeerCertificates();
            // Only the first certificate of the peer chain is checked, and an SSLException while
            // reading the chain yields false.
            return verify(host, (X509Certificate) certificates[0]);
        } catch (SSLException e) {
            return false;
        }
    }

    public boolean verify(String host, X509Certificate certificate) {
        if (Util.verifyAsIpAddress(host)) {
            return verifyIpAddress(host, certificate);
        } else {
            return verifyDnsName(host, certificate);
        }
    }

    public final boolean verifyIpAddress(String ipAddress, X509Certificate certificate) {
        List<String> ipsSAN = getSubjectAltNames(certificate, ALT_IPA_NAME);
        for (int i = 0, size = ipsSAN.size(); i < size; i++) {
            if (ipAddress.equalsIgnoreCase(ipsSAN.get(i))) {
                return true;
            }
        }

        return false;
    }

    public final boolean verifyDnsName(String host, X509Certificate certificate) {

        // Locale.US keeps lower-casing independent of the device locale. matchHostname lower-cases
        // only the pattern, so the host must arrive already lower-cased.
        String lowerCase = host.toLowerCase(Locale.US);
        List<String> dnsSAN = getSubjectAltNames(certificate, ALT_DNS_NAME);
        for (int i = 0, size = dnsSAN.size(); i < size; i++) {

            if (matchHostname(lowerCase, dnsSAN.get(i))) {
                return true;
            }
        }

        return false;
    }

    /**
     * Type tags that getSubjectAlternativeNames reports for DNS name and IP address entries.
     */
    private static final int ALT_DNS_NAME = 2;

    private static final int ALT_IPA_NAME = 7;

    public static List<String> getSubjectAltNames(X509Certificate certificate) {
        List<String> subjectAltNames = new ArrayList<>();
        subjectAltNames.addAll(getSubjectAltNames(certificate, ALT_IPA_NAME));
        subjectAltNames.addAll(getSubjectAltNames(certificate, ALT_DNS_NAME));
        return subjectAltNames;
    }

    /**
     * 取出证书中指定类型的 SAN
     *
     * @param type        7，2
     */
    public static List<String> getSubjectAltNames(X509Certificate certificate, int type) {

        List<String> result = new ArrayList<>();

        try {

            Collection<List<?>> subjectAltNames = certificate.getSubjectAlternativeNames();
            if (subjectAltNames == null) {
                // This branch and the parse-failure branch return an immutable empty list, while a
                // successful read returns a mutable ArrayList, so adding to the result can throw.
                return Collections.emptyList();
            }

            for (List<?> subjectAltName : subjectAltNames) {
                // Each entry pairs a type tag with a value, and entries missing either are
                // skipped.
                if (subjectAltName == null || subjectAltName.size() < 2) {
                    continue;
                }

                Integer altNameType = (Integer) subjectAltName.get(0);
                if (altNameType == null || altNameType != type) {
                    continue;
                }

                String altName = (String) subjectAltName.get(1);
                if (altName != null) {
                    result.add(altName);
                }
            }

            return result;

        } catch (CertificateParsingException e) {
            return Collections.emptyList();
        }
    }

    /**
     * @param hostName   host
     * @param pattern    证书
     */
    public boolean matchHostname(String hostName, String pattern) {

        // Rejects an empty name, a leading dot or a trailing double dot in either the host or the
        // pattern.
        if (hostName == null || hostName.length() == 0 || hostName.startsWith(".") || hostName.endsWith("..") || pattern == null || pattern.length() == 0 || pattern.startsWith(".") || pattern.endsWith("..")) {
            return false;
        }

        // 主机名和模式统一以小数点结尾
        if (!hostName.endsWith(".")) {
            // With a trailing dot on both, "example.com" and "example.com." compare equal.
            hostName += '.';
        }
        if (!pattern.endsWith(".")) {
            pattern += '.';
        }
        pattern = pattern.toLowerCase(Locale.US);

        if (!pattern.contains("*")) {
            return hostName.equals(pattern);
        }

        // Only a wildcard forming the whole leftmost label is accepted, so "*.example.com" passes
        // but "a*.example.com" and "*.*.com" do not.
        if (!pattern.startsWith("*.") || pattern.indexOf('*', 1) != -1) {
            return false;
        }

        if (hostName.length() < pattern.length()) {
            return false;
        }

        if ("*.".equals(pattern)) {
            return false;
        }

        String suffix = pattern.substring(1);
        if (!hostName.endsWith(suffix)) {
            return false;
        }

        int suffixStartIndexInHostname = hostName.length() - suffix.length();

        // The wildcard must cover exactly one label. For suffix ".example.com.", host
        // "a.example.com." places the suffix at 1 with no dot before it and matches. Host
        // "a.b.example.com." places it at 3, finds a dot at 1 and fails.
        return !(suffixStartIndexInHostname > 0 && hostName.lastIndexOf('.', suffixStartIndexInHostname - 1) != -1);
    }
}
