package network;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;

import logging.ErrorLog;

public final class HttpConnectionWrapper implements Closeable{

    public final HttpURLConnection connection;

    public HttpConnectionWrapper(HttpURLConnection connection) {
        this.connection = connection;
    }

    /**
     * Returns null for any 2xx response; otherwise the URL, status and error body (if any), or the
     * exception message if reading fails.
     */
    public final String readErrorMessage() {
        try {
            // Integer division groups status codes by class, e.g. 204 / 100 == 2.
            if (connection.getResponseCode() / 100 == 2) {
                // Successful responses carry no error message.
                return null;
            }
        }catch (IOException e) {
            // Fall through and try to read the error anyway.
        }
        try {
            StringBuilder error = new StringBuilder();
            error.append("Unable to fetch ").append(connection.getURL()).append(". Failed with ")
                    .append(connection.getResponseCode()).append("\n");

            // A response without a body (e.g. an unfollowed redirect) has no error stream.
            if (connection.getErrorStream() == null) {
                return error.toString();
            }
            BufferedReader errorReader = new BufferedReader(new InputStreamReader(connection.getErrorStream()));
            try {
                StringBuilder errorMessage = new StringBuilder();

                String line;
                // Each line is re-terminated with '\n', whatever line ending the body used.
                while ((line = errorReader.readLine()) != null) {
                    errorMessage.append(line).append('\n');
                }

                error.append(errorMessage.toString());

                return error.toString();
            } finally {
                try {
                    // A failure while closing must not replace the message already built.
                    errorReader.close();
                } catch (Exception e) {
                    // ignore.
                }
            }

        } catch (IOException e) {
            ErrorLog.error("get error failed ", e);
            return e.getMessage();
        }

    }

    @Override
    public final void close() {
        connection.disconnect();
    }
}
