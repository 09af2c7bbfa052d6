package evreria.com.param;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

/**
 * Makes a request to a url and returns the body of the answer.
 */
public class ServiceHandler {

    /**
     * The only method the app asks for is 1, GET. Returns null when the host can't be reached or
     * doesn't answer 200.
     */
    public String makeServiceCall(String url, int method) {
        try {
            // Reading with the \A delimiter, which matches only at the start of input, makes one
            // next() return the whole body as a single token.
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("GET");
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            InputStream in = connection.getInputStream();
            Scanner scanner = new Scanner(in, "UTF-8").useDelimiter("\\A");
            // An empty body has no token, so it comes back as "" and not as null.
            String body = scanner.hasNext() ? scanner.next() : "";
            scanner.close();
            return body;
        } catch (Exception e) {
            return null;
        }
    }
}
