/*
 * Wraps an HttpURLConnection so that a failed response becomes a readable message and the
 * connection is released on close. readErrorResponse classifies the response by status code and
 * builds the message from the error stream. close disconnects, so callers read the error first.
 */
package app.network;

import com.airbnb.lottie.utils.Logger;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;

public final class HttpResponseReader implements Closeable {

    public final HttpURLConnection connection;

    public HttpResponseReader(HttpURLConnection connection) {
        this.connection = connection;
    }

    /**
     * Returns null for a 2xx response, otherwise a message with the URL, the status code
     * and the content of the error stream.
     */
    public final String readErrorResponse() {
        HttpURLConnection httpURLConnection = connection;
        boolean isSuccessful;
        try {
            // Integer division maps 200–299 to 2, while 404 / 100 gives 4. An IOException here
            // counts as a failure.
            isSuccessful = httpURLConnection.getResponseCode() / 100 == 2;
        } catch (IOException e) {
            isSuccessful = false;
        }
        if (!isSuccessful) {
            try {
                // The response code is fetched again. If that throws, the catch below returns the
                // exception's message instead.
                StringBuilder message = new StringBuilder().append("Unable to fetch ").append(httpURLConnection.getURL()).append(". Failed with ").append(httpURLConnection.getResponseCode()).append("\n");
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(httpURLConnection.getErrorStream()));
                StringBuilder body = new StringBuilder();
                try {
                    while (true) {
                        String readLine = bufferedReader.readLine();
                        if (readLine == null) {
                            break;
                        }
                        // Lines are rejoined with '\n', so the original line terminators are
                        // normalised.
                        body.append(readLine).append('\n');
                    }
                } finally {
                    try {
                        // Errors from closing are swallowed so they don't replace the text already
                        // read.
                        bufferedReader.close();
                    } catch (Exception ignored) {
                    }
                }
                return message.append(body.toString()).toString();
            } catch (IOException e) {
                Logger.warning("get error failed ", e);
                return e.getMessage();
            }
        }
        // Null is the success signal.
        return null;
    }

    @Override public final void close() {
        connection.disconnect();
    }
}
