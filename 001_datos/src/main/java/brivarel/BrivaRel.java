package brivarel;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class BrivaRel {

	public static void main(String[] args) throws Exception{
		Clase1 primerObjetoClase1=new Clase1();
		primerObjetoClase1.setAtributo1("Lo importante no es donde estamos, sino hacia donde nos dirigimos");
		primerObjetoClase1.setAtributo2(new Integer (24));

		System.out.println("-----------  NOMBRE DE LA CLASE  ------------------------------");

//El método getClass(), de la clase Object, permite obtener Class, es decir,
//información sobre la clase que se le llama, en este caso la información de Clase1 
		Class fichaInformacionClase1=primerObjetoClase1.getClass();
		System.out.println("path y nombre de la clase:  "+fichaInformacionClase1.getName());

//El método getDeclaredFields(), de la clase Class, devuelve un array de objetos Field.
//La clase Field permite obtener información sobre los atributos de una clase
		System.out.println("-----------  ATRIBUTOS  ---------------------------------------");
		System.out.println("Esta clase encapsula los siguientes atributos: ");
		// Includes private fields but not inherited ones; the order of the array is not
		// guaranteed.
		Field[] relacionAtributos=fichaInformacionClase1.getDeclaredFields();
		for(int i=0; i<relacionAtributos.length; i++){
			System.out.println(relacionAtributos[i].getName()+"   es del tipo   "+relacionAtributos[i].getType());
		}

//El método getMethods(), de la clase Class, devuelve un array de objetos Method.
//La clase Method permite obtener información sobre los métodos de una clase
		System.out.println("-----------  METODOS  -----------------------------------------");
		// Returns only public methods, including those inherited from Object, so the list is
		// longer than Clase1's own.
		Method relacionMetodos[] = primerObjetoClase1.getClass().getMethods();
		for (int i=0; i < relacionMetodos.length; i++) {
			String nombreMetodo=relacionMetodos[i].getName(); 
			System.out.println("METODO :  "+nombreMetodo+"       devuelve    "+relacionMetodos[i].getReturnType());
			// indexOf == 0 means the name starts with "getAtributo"; only these getters are
			// invoked, because invoke is called with no arguments.
			if (nombreMetodo.indexOf("getAtributo") == 0) {
				//El método invoke() permite invocar al método representado por el objeto Method
				Object objetoDevuelto=relacionMetodos[i].invoke(primerObjetoClase1);
			// instanceof is false for null, so a getter returning null prints nothing here.
			if (objetoDevuelto instanceof String){
				String cadenaDevuelta=(String)objetoDevuelto;
				System.out.println("El método " +nombreMetodo+"  devuelve el String :  " +cadenaDevuelta);}
			else if (objetoDevuelto instanceof Integer){
				// The Integer is auto-unboxed to int; a null value here would throw
				// NullPointerException.
				int intDevueltoDesencapsulado=(Integer) objetoDevuelto;
				System.out.println("El método " +nombreMetodo+"  devuelve el int desencapsulado : " +intDevueltoDesencapsulado);
				}
			}			
		}		

//El método newInstance(), de la clase Class, sirve para instanciar un nuevo objeto
		System.out.println("-----------  SEGUNDO OBJETO INSTANCIADO  ----------------------");

//Hay que tipar el objeto devuelto por newInstance()
		Clase1 segundoObjetoClase1=(Clase1)fichaInformacionClase1.newInstance();
		segundoObjetoClase1.setAtributo1("Cadena encapsulada en segundo objeto");
		segundoObjetoClase1.setAtributo2(new Integer(100));
		System.out.println("El segundo objeto encapsula :");
		System.out.println(segundoObjetoClase1.getAtributo1());
		System.out.println(segundoObjetoClase1.getAtributo2().intValue());

		System.out.println("-----------  TERCER OBJETO INSTANCIADO  -----------------------");

//Con Clase1.class se obtiene la información de la clase sin tener que capturar excepción
//Y luego se instancia un objeto a través de ficha2InformacionClase1
		Class ficha2InformacionClase1=Clase1.class;
		Clase1 tercerObjetoClase1=(Clase1)ficha2InformacionClase1.newInstance();
		// Reuses the fields read from the first object; this works because both objects are of
		// class Clase1.
		for (int i=0; i<relacionAtributos.length; i++){
			// Compares the type's text, so only fields declared exactly String or Integer are
			// filled; a primitive int shows as "int" and is skipped.
			if (relacionAtributos[i].getType().toString().compareTo("class java.lang.String") == 0){
				// If the field isn't accessible from here, set throws IllegalAccessException,
				// which main lets propagate.
				relacionAtributos[i].set(tercerObjetoClase1, "Cadena encapsulada en tercer objeto");
			}
			else if (relacionAtributos[i].getType().toString().compareTo("class java.lang.Integer") == 0){
				relacionAtributos[i].set(tercerObjetoClase1, new Integer(200));
				}		
			}
		System.out.println("El tercer objeto encapsula :");
		for (int i=0; i<relacionAtributos.length; i++){
			if (relacionAtributos[i].getType().toString().compareTo("class java.lang.String") == 0){
				String cadena=(String)relacionAtributos[i].get(tercerObjetoClase1);
				System.out.println(cadena);
			}
			else if (relacionAtributos[i].getType().toString().compareTo("class java.lang.Integer") == 0){
				int numero=(Integer)relacionAtributos[i].get(tercerObjetoClase1);
				System.out.println(numero);
				}		
			}		
		}
}
