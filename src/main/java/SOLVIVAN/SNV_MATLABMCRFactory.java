/*
 * Creates MATLAB runtime (MWMCR) instances for the SOLVIVAN component, supplying a
 * class-loader-based CTF source when the caller's options lack one. Both newInstance overloads end
 * in the same MWMCR.newInstance call with the fixed component name and id.
 */
package SOLVIVAN;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfClassLoaderSource;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;
import com.mathworks.toolbox.javabuilder.internal.MWMCR;

/**
 * MATLAB static compiler generated class for SOLVIVAN
 *
 */
public class SNV_MATLABMCRFactory {
    /** Component's uuid */
    private static final String sComponentId = "SNV_MATLAB_FF4DC7A715608EB5B77138CE1E7A7699";
    
    /** Component name */
    private static final String sComponentName = "SOLVIVAN";
   
    /** Default component options */
    private static final MWComponentOptions sDefaultComponentOptions = 
        new MWComponentOptions(
            MWCtfExtractLocation.EXTRACT_TO_CACHE, 
                    new MWCtfClassLoaderSource(SNV_MATLABMCRFactory.class)
        );
    
    
    /**
     * Private so the class is used only through its static factory methods.
     */
    private SNV_MATLABMCRFactory()
    {
        // Never called.
    }
    
    /**
     * A null componentOptions throws NullPointerException at the getCtfSource check.
     */
    public static MWMCR newInstance(MWComponentOptions componentOptions) throws MWException
    {
        if (null == componentOptions.getCtfSource()) {
            // The default source goes on a new options object built from the given one, so the
            // caller's object is not modified.
            componentOptions = new MWComponentOptions(componentOptions);
            componentOptions.setCtfSource(sDefaultComponentOptions.getCtfSource());
        }
        return MWMCR.newInstance(
            componentOptions, 
            SNV_MATLABMCRFactory.class, 
            sComponentName, 
            sComponentId,
            new int[]{8,5,0}
        );
    }
    
    /**
     * Uses the default options, which extract to the cache and read the CTF through this class's
     * loader.
     */
    public static MWMCR newInstance() throws MWException
    {
      return newInstance(sDefaultComponentOptions);
    }
}
