/*
 * Tests the SOLVIVAN component's SNV function in each way it can be reached: as a standalone
 * program through main, through the three call forms of an instance, after construction from a
 * folder or from options, and over RMI. Every numeric check compares against the same expected
 * result in assertSNV. Other tests check that calls fail once instances are disposed and that
 * asking for two outputs is refused.
 */
package SOLVIVAN;

import static org.junit.Assert.*;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.rmi.server.UnicastRemoteObject;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SOLVIVANTest
{
    /**
     * Two rows of three values, used as the input by every SNV call here.
     */
    private static final Object[] SPECTRA = new double[][]{{1, 2, 3}, {4, 5, 7}};

    @Rule
    public TemporaryFolder fFolder = new TemporaryFolder();

    private static void assertSNV(Object result)
    {
        // Each expected row is the input row minus its mean, divided by its sample standard
        // deviation. For example, row {4, 5, 7} has mean 16/3 and standard deviation sqrt(7/3) ≈
        // 1.5275, so 4 maps to (-4/3) / 1.5275 ≈ -0.8729.
        double[][] snv = (double[][]) result;
        assertEquals(2, snv.length);
        assertArrayEquals(new double[]{-1, 0, 1}, snv[0], 1e-4);
        assertArrayEquals(new double[]{-0.8729, -0.2182, 1.0911}, snv[1], 1e-4);
    }

    @Test
    public void standaloneProgramPrintsTheSNV()
    {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Captures what main prints so it can be compared.
        System.setOut(new PrintStream(printed));
        SOLVIVAN.main(new String[]{"[1 2 3; 4 5 7]"});
        System.setOut(out);
        // Whitespace runs are collapsed, so the printed column layout does not affect the
        // comparison.
        assertEquals("-1.0000 0 1.0000 -0.8729 -0.2182 1.0911", printed.toString().trim().replaceAll("\\s+", " "));
    }

    @Test
    public void snvInItsThreeForms() throws MWException
    {
        SOLVIVAN snv = new SOLVIVAN();
        assertSNV(snv.SNV(1, SPECTRA)[0]);
        Object[] lhs = new Object[1];
        snv.SNV(lhs, new Object[]{SPECTRA});
        assertSNV(lhs[0]);
        // Arrays.asList over a one-element array gives a fixed-size list whose set still works, so
        // the output can land in slot 0.
        List<Object> outputs = Arrays.asList(new Object[1]);
        snv.SNV(outputs, Arrays.asList((Object) SPECTRA));
        assertSNV(outputs.get(0));
        snv.dispose();
    }

    @Test
    public void componentFromAFolderOrFromOptions() throws Exception
    {
        File folder = fFolder.newFolder();
        // Copies the bundled archive into a fresh folder, where the folder constructor looks for
        // SOLVIVAN.ctf.
        Files.copy(SOLVIVAN.class.getResourceAsStream("SOLVIVAN.ctf"), new File(folder, "SOLVIVAN.ctf").toPath());
        assertSNV(new SOLVIVAN(folder.getPath()).SNV(1, SPECTRA)[0]);
        MWCtfExtractLocation location = new MWCtfExtractLocation(fFolder.newFolder().getPath());
        assertSNV(new SOLVIVAN(new MWComponentOptions(location, null)).SNV(1, SPECTRA)[0]);
        // A new empty folder holds no archive, so construction must fail.
        assertThrows(MWException.class, () -> new SOLVIVAN(fFolder.newFolder().getPath()));
    }

    @Test
    public void disposedInstancesRefuseCalls() throws MWException
    {
        SOLVIVAN first = new SOLVIVAN();
        SOLVIVAN second = new SOLVIVAN();
        SOLVIVAN.disposeAllInstances();
        assertThrows(MWException.class, () -> first.SNV(1, SPECTRA));
        assertThrows(MWException.class, () -> second.SNV(1, SPECTRA));
    }

    @Test
    public void tooManyOutputsAreRefused() throws MWException
    {
        SOLVIVAN snv = new SOLVIVAN();
        MWException refused = assertThrows(MWException.class, () -> snv.SNV(2, SPECTRA));
        assertTrue(refused.getMessage(), refused.getMessage().contains("too many outputs"));
        snv.dispose();
    }

    @Test
    public void snvOverRMI() throws Exception
    {
        System.setProperty("java.rmi.server.hostname", "localhost");
        SOLVIVAN snv = new SOLVIVAN();
        // Reflectively forwards each remote call to the same-named, same-typed method of snv.
        SOLVIVANRemote proxy = (SOLVIVANRemote) Proxy.newProxyInstance(
            SOLVIVANRemote.class.getClassLoader(), new Class<?>[]{SOLVIVANRemote.class},
            (p, method, args) -> SOLVIVAN.class.getMethod(method.getName(), method.getParameterTypes()).invoke(snv, args));
        // Port 0 lets the system pick a free port.
        SOLVIVANRemote stub = (SOLVIVANRemote) UnicastRemoteObject.exportObject(proxy, 0);
        assertSNV(stub.SNV(1, SPECTRA)[0]);
        stub.dispose();
        UnicastRemoteObject.unexportObject(proxy, true);
    }
}
