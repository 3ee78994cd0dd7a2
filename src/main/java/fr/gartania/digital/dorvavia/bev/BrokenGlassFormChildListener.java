package fr.gartania.digital.dorvavia.bev;

/**
 * this interface is implemented by the broken glass form steps
 */
public interface BrokenGlassFormChildListener {

    /**
     * this method is used to check if the current form is validated
     */
    void validateFormAction();
}
