/* Stand-in for the MATLAB Runtime's javabuilder.jar: runs the component's M-files with GNU Octave. */
package com.mathworks.toolbox.javabuilder.internal;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWException;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Array;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * An instance of a component: its unpacked CTF archive, whose functions run in octave-cli.
 */
public class MWMCR
{
    /** The folder holding the component's M-files; null once disposed */
    private volatile File fFolder;

    private MWMCR(File folder)
    {
        fFolder = folder;
    }

    /**
     * Unpacks &lt;componentName&gt;.ctf from the options' CTF source into
     * &lt;extract location&gt;/&lt;componentId&gt;/.
     */
    public static MWMCR newInstance(MWComponentOptions options, Class<?> componentClass,
                                    String componentName, String componentId, int[] version)
        throws MWException
    {
        File folder = new File(options.getExtractLocation().getPath(), componentId);
        try (ZipInputStream zip = new ZipInputStream(options.getCtfSource().open(componentName))) {
            for (ZipEntry entry; null != (entry = zip.getNextEntry()); ) {
                File file = new File(folder, entry.getName());
                file.getParentFile().mkdirs();
                if (!entry.isDirectory()) {
                    Files.copy(zip, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
                }
            }
        } catch (IOException e) {
            throw new MWException("Cannot read " + componentName + ".ctf: " + e.getMessage());
        }
        return new MWMCR(folder);
    }

    /**
     * The inputs as a list; an array of arrays passed alone into Object... is one input.
     */
    public static List getRhsCompat(Object[] args, MWFunctionSignature signature)
    {
        return args.getClass().getComponentType().isArray()
            ? Collections.singletonList(args) : Arrays.asList(args);
    }

    /**
     * Calls the function with the inputs in rhs, asking for lhs.size() outputs;
     * each output is set into lhs as a double[][] (rows x columns).
     */
    public void invoke(List lhs, List rhs, MWFunctionSignature signature) throws MWException
    {
        String[] lines = run("o = cell(1, " + lhs.size() + "); [o{:}] = " + call(signature, rhs) + ";\n"
            + "for i = 1:numel(o) printf('%d %d', size(o{i}, 1), size(o{i}, 2)); printf(' %.17g', o{i}.'); printf('\\n'); end\n")
            .split("\n");
        for (int i = 0; i < lhs.size(); i++) {
            String[] values = lines[lines.length - lhs.size() + i].split(" ");
            // Every output becomes a double[][] in this stub; the MATLAB Runtime returns MWArray
            // objects such as MWNumericArray instead.
            double[][] output = new double[Integer.parseInt(values[0])][Integer.parseInt(values[1])];
            for (int k = 2; k < values.length; k++) {
                output[(k - 2) / output[0].length][(k - 2) % output[0].length] = Double.parseDouble(values[k]);
            }
            lhs.set(i, output);
        }
    }

    /**
     * Calls the function once as a standalone program, each argument passed as text,
     * and copies what it prints to System.out.
     */
    public void runMain(MWFunctionSignature signature, String[] args) throws MWException
    {
        System.out.print(run(call(signature, Arrays.asList(args)) + ";\n"));
    }

    /**
     * Frees this instance: later calls fail.
     */
    public void dispose()
    {
        fFolder = null;
    }

    private static String call(MWFunctionSignature signature, List rhs)
    {
        StringBuilder call = new StringBuilder(signature.fName).append('(');
        for (int i = 0; i < rhs.size(); i++) {
            call.append(i == 0 ? "" : ", ").append(literal(rhs.get(i)));
        }
        return call.append(')').toString();
    }

    /** A Java number, string or numeric array as Octave text; arrays of arrays are rows */
    private static String literal(Object value)
    {
        if (value instanceof String) {
            return "'" + ((String) value).replace("'", "''") + "'";
        }
        if (!value.getClass().isArray()) {
            return value.toString();
        }
        StringBuilder matrix = new StringBuilder("[");
        for (int i = 0; i < Array.getLength(value); i++) {
            Object element = Array.get(value, i);
            matrix.append(i == 0 ? "" : element.getClass().isArray() ? ";" : ",").append(literal(element));
        }
        return matrix.append(']').toString();
    }

    /** Runs the code in octave-cli with the component's folder on the path; returns what it prints */
    private String run(String code) throws MWException
    {
        File folder = fFolder;
        if (null == folder) {
            throw new MWException("This component instance has been disposed");
        }
        try {
            // A new octave-cli process starts for each call, so persistent and global variables do
            // not survive between calls, unlike in the MATLAB Runtime.
            Process octave = new ProcessBuilder("octave-cli", "--norc", "--quiet").start();
            try (OutputStream in = octave.getOutputStream()) {
                in.write(("addpath('" + folder.getPath().replace("'", "''") + "');\n" + code).getBytes(StandardCharsets.UTF_8));
            }
            String out = new String(octave.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            String err = new String(octave.getErrorStream().readAllBytes(), StandardCharsets.UTF_8);
            if (0 != octave.waitFor()) {
                // the first error line: Octave 7.3 adds one more at every exit
                throw new MWException(err.replaceFirst("(?s).*?error: ([^\n]*).*", "$1"));
            }
            return out;
        } catch (IOException | InterruptedException e) {
            throw new MWException("Cannot run octave-cli: " + e.getMessage());
        }
    }
}
