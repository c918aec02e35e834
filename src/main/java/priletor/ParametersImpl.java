/*
 * Fills the public fields of Parameters from the resource codelists.txt beside this class, one
 * field per line: the first word names the field and the remaining words are its codes.
 */
package priletor;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * The code lists of the declaration, read from codelists.txt: each line not starting with '#'
 * names a field of Parameters and gives its codes.
 */
public class ParametersImpl extends Parameters {

    public ParametersImpl() {
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                ParametersImpl.class.getResourceAsStream("codelists.txt"), StandardCharsets.UTF_8))) {
            for (String line = in.readLine(); line != null; line = in.readLine()) {
                if (line.isBlank() || line.startsWith("#")) continue;
                String[] words = line.trim().split("\\s+");
                String[] codes = Arrays.copyOfRange(words, 1, words.length);
                java.lang.reflect.Field field = Parameters.class.getField(words[0]);
                // Long[] fields get each code parsed, so a line with codes 380 381 gives {380,
                // 381}; any other field gets the words as strings.
                field.set(this, field.getType() == Long[].class
                        ? Arrays.stream(codes).map(Long::valueOf).toArray(Long[]::new) : codes);
            }
        } catch (IOException ex) {
            // Read and reflection failures are rethrown unchecked, so a faulty list stops
            // construction.
            throw new UncheckedIOException(ex);
        } catch (ReflectiveOperationException ex) {
            throw new IllegalStateException(ex);
        }
    }
}
